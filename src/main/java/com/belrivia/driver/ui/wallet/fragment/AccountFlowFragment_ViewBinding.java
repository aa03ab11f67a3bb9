/*
 * Binds AccountFlowFragment's views and click handlers. The tab, the pager and the two total
 * labels are plain fields, tv_time is both a field and a click target, and img_back is only a
 * click target. Both clicks route to onClickBtn through debouncing listeners. unbind nulls the
 * fields, removes both listeners and clears the target; a second unbind throws
 * IllegalStateException.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class AccountFlowFragment_ViewBinding<T extends AccountFlowFragment> implements Unbinder {
  protected T target;

  /**
   * These views are held so unbind can remove their listeners, since img_back has no field on the
   * target.
   */
  private View tvTimeView;

  private View imgBackView;

  public AccountFlowFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvIncome = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvExpenditure = finder.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    View view;
    // One lookup serves both the tvTime field and its click binding.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClickBtn'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap opens the filter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewpager = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.tvTime = null;

    // Removing the listeners stops clicks from reaching a fragment whose bindings have been
    // cleared.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
