/*
 * Wires MineFragment's views to its fields and its click handler when constructed, and undoes that
 * wiring in unbind. The constructor looks up each view in source through the Finder and stores
 * four of them in the target's fields. It gives five views a debouncing click listener that passes
 * the tapped view to target.onClick, so that single method must tell the taps apart by view id.
 * The five clickable views are also kept in this object's own fields, so that unbind can detach
 * their listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; unbind treats a null value as a
   * second call.
   */
  protected T target;

  private View view2131296883;

  private View view2131296885;

  private View view2131296890;

  private View view2131296886;

  private View view2131296887;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The head icon is both stored and clickable, so it is fetched once with findRequiredView and
    // then cast, rather than looked up twice.
    view = finder.findRequiredView(source, R.id.mine_img_head_icon, "field 'headIcon' and method 'onClick'");
    target.headIcon = finder.castView(view, R.id.mine_img_head_icon, "field 'headIcon'", ImageView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.mine_to_login, "field 'tvToLogin' and method 'onClick'");
    target.tvToLogin = finder.castView(view, R.id.mine_to_login, "field 'tvToLogin'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderNum = finder.findRequiredViewAsType(source, R.id.mine_tv_order_num, "field 'tvOrderNum'", TextView.class);
    // The user-auth, contact-service and more-setting views only get click listeners, and the
    // target keeps no reference to them.
    view = finder.findRequiredView(source, R.id.mine_tv_user_auth, "method 'onClick'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_tv_contact_service, "method 'onClick'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_tv_more_setting, "method 'onClick'");
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here rather than touching references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headIcon = null;
    target.tvName = null;
    target.tvToLogin = null;
    target.tvOrderNum = null;

    // Each listener has to be removed because the anonymous listener captures target, and a view
    // that kept it would keep the fragment reachable.
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;

    this.target = null;
  }
}
