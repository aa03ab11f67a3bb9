/*
 * Binds OrderHomeFragment to its layout. The constructor looks up each required view under source
 * and stores most of them in the fragment's fields. It gives fifteen of them a debounced click
 * listener that forwards to the fragment's single onClick, and binds no long-click handlers.
 * unbind undoes this once: it nulls the fragment's view fields, detaches every click listener
 * through the view references kept here, and clears target.
 */
package com.belrivia.driver.ui.main.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * target is non-null from construction until unbind; its null value is what marks the binding as
 * cleared.
 */
public class OrderHomeFragment_ViewBinding<T extends OrderHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Each view field below keeps one clicked view only so unbind can detach its listener.
   */
  private View view2131296837;

  private View view2131296861;

  private View view2131296860;

  private View view2131296859;

  private View view2131296866;

  private View view2131296863;

  private View view2131296864;

  private View view2131296865;

  private View view2131296862;

  private View view2131296839;

  private View view2131296499;

  private View view2131297366;

  private View view2131296826;

  private View view2131296977;

  private View view2131296850;

  /**
   * Every lookup throws when an id is missing under source or the view has the wrong class, so
   * layout changes surface here at construction. The quoted strings only name the field or method
   * in that message. All click handlers share onClick, so it must branch on the view passed in.
   */
  public OrderHomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // ivRefresh only gets a field; the click listener goes on clRefresh, which is bound next.
    target.ivRefresh = finder.findRequiredViewAsType(source, R.id.main_iv_route, "field 'ivRefresh'", ImageView.class);
    view = finder.findRequiredView(source, R.id.main_cl_refresh, "field 'clRefresh' and method 'onClick'");
    target.clRefresh = finder.castView(view, R.id.main_cl_refresh, "field 'clRefresh'", ConstraintLayout.class);
    view2131296837 = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners. A second tap
    // that arrives before that flag is reset on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The wait, received and finish order tabs each forward to onClick, like every other listener
    // here.
    view = finder.findRequiredView(source, R.id.main_tv_wait_order, "field 'orderWait' and method 'onClick'");
    target.orderWait = finder.castView(view, R.id.main_tv_wait_order, "field 'orderWait'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_received_order, "field 'orderReceived' and method 'onClick'");
    target.orderReceived = finder.castView(view, R.id.main_tv_received_order, "field 'orderReceived'", TextView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tv_finish_order, "field 'orderFinish' and method 'onClick'");
    target.orderFinish = finder.castView(view, R.id.main_tv_finish_order, "field 'orderFinish'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rv and sr get only a field and a type check; nothing here attaches adapters or refresh
    // callbacks.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.main_sr, "field 'sr'", SmartRefreshLayout.class);
    // tabTime, tabDistance, tabRestTime, tvStatus and tvDefault are each both a field and a click
    // target.
    view = finder.findRequiredView(source, R.id.main_type_time, "field 'tabTime' and method 'onClick'");
    target.tabTime = finder.castView(view, R.id.main_type_time, "field 'tabTime'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_type_distance, "field 'tabDistance' and method 'onClick'");
    target.tabDistance = finder.castView(view, R.id.main_type_distance, "field 'tabDistance'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_type_rest_time, "field 'tabRestTime' and method 'onClick'");
    target.tabRestTime = finder.castView(view, R.id.main_type_rest_time, "field 'tabRestTime'", TextView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_type_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = finder.castView(view, R.id.main_type_status, "field 'tvStatus'", TextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_type_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = finder.castView(view, R.id.main_type_default, "field 'tvDefault'", TextView.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_complete_status, "field 'tvCompleteTimeStatus' and method 'onClick'");
    target.tvCompleteTimeStatus = finder.castView(view, R.id.main_complete_status, "field 'tvCompleteTimeStatus'", TextView.class);
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Despite the Img suffix, expressOrderImg, runOrderImg and logisticsImg are cast to TextView.
    // The layout must declare a TextView or a subclass for those ids, or castView throws.
    view = finder.findRequiredView(source, R.id.express_order, "field 'expressOrderImg' and method 'onClick'");
    target.expressOrderImg = finder.castView(view, R.id.express_order, "field 'expressOrderImg'", TextView.class);
    view2131296499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.run_order, "field 'runOrderImg' and method 'onClick'");
    target.runOrderImg = finder.castView(view, R.id.run_order, "field 'runOrderImg'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_order, "field 'logisticsImg' and method 'onClick'");
    target.logisticsImg = finder.castView(view, R.id.logistics_order, "field 'logisticsImg'", TextView.class);
    view2131296826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clType gets only a field, so unbind only nulls it and has no listener to remove.
    target.clType = finder.findRequiredViewAsType(source, R.id.main_cl_type, "field 'clType'", ConstraintLayout.class);
    // Unlike the order-type views above, this one is cast to ImageView.
    view = finder.findRequiredView(source, R.id.order_search, "field 'imgOrderSearch' and method 'onClick'");
    target.imgOrderSearch = finder.castView(view, R.id.order_search, "field 'imgOrderSearch'", ImageView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // main_menu gets a listener but no fragment field, so view2131296850 is the only reference
    // unbind has to it.
    view = finder.findRequiredView(source, R.id.main_menu, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is nulled at the end of the first.
   * Afterwards the fragment's view fields stay null until a new binding is made.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the fragment's references into the old view tree so they do not outlive it.
    target.ivRefresh = null;
    target.clRefresh = null;
    target.orderWait = null;
    target.orderReceived = null;
    target.orderFinish = null;
    target.rv = null;
    target.sr = null;
    target.tabTime = null;
    target.tabDistance = null;
    target.tabRestTime = null;
    target.tvStatus = null;
    target.tvDefault = null;
    target.tvCompleteTimeStatus = null;
    target.expressOrderImg = null;
    target.runOrderImg = null;
    target.logisticsImg = null;
    target.clType = null;
    target.imgOrderSearch = null;

    // Listeners are removed before each reference is dropped, since every anonymous listener
    // captures target and would otherwise link the views back to the fragment.
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
    view2131296499.setOnClickListener(null);
    view2131296499 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;

    // Cleared last so the guard above catches any repeat call.
    this.target = null;
  }
}
