/*
 * Finds the list, filter icon, refresh layout and search field by id and stores them in the
 * fragment. It sends clicks on the filter icon and back button to onClick through debouncing
 * listeners. Each lookup is required, so a missing id fails at bind time. unbind clears the fields
 * and listeners, and may run only once.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarrantyFragment_ViewBinding<T extends WarrantyFragment> implements Unbinder {
  protected T target;

  /**
   * filterView and backView are kept only so that unbind can detach their click listeners.
   */
  private View filterView;

  private View backView;

  public WarrantyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.warrantyRv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'warrantyRv'", RecyclerView.class);
    // warran_filter is both a field and a click target, so it is found once, cast for the field,
    // and then given a listener.
    view = finder.findRequiredView(source, R.id.warran_filter, "field 'warranFilter' and method 'onClick'");
    target.warranFilter = finder.castView(view, R.id.warran_filter, "field 'warranFilter'", ImageView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srHome = finder.findRequiredViewAsType(source, R.id.warran_home, "field 'srHome'", SmartRefreshLayout.class);
    target.warrantEt = finder.findRequiredViewAsType(source, R.id.warranty_num, "field 'warrantEt'", EditText.class);
    // The back button has no field and is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.warranty_retu, "method 'onClick'");
    backView = view;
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
    // The target is cleared at the end, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.warrantyRv = null;
    target.warranFilter = null;
    target.srHome = null;
    target.warrantEt = null;

    // Each listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    filterView.setOnClickListener(null);
    filterView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
