/*
 * Finds the recharge screen's views in the source, assigns them to the fragment's fields and sends
 * clicks on the back icon and the recharge button to onViewClicked, which picks the action by view
 * id. Both click views are held here, the recharge button only here, so unbind can remove their
 * listeners; unbind then clears the target and a repeat call throws.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class RechargeFragment_ViewBinding<T extends RechargeFragment> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvRechargeNowView;

  public RechargeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back icon is looked up once and cast, so the field and the listener share one view; a
    // missing id or wrong type throws, quoting the description.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.warran = finder.findRequiredViewAsType(source, R.id.warran, "field 'warran'", TextView.class);
    target.tvWithdraw = finder.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.moneyIcon = finder.findRequiredViewAsType(source, R.id.money_icon, "field 'moneyIcon'", TextView.class);
    target.editRechargeAmount = finder.findRequiredViewAsType(source, R.id.edit_recharge_amount, "field 'editRechargeAmount'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_recharge_now, "method 'onViewClicked'");
    tvRechargeNowView = view;
    // Debouncing drops a second tap made before the listener re-enables, so a quick double tap
    // requests one order, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.warran = null;
    target.tvWithdraw = null;
    target.moneyIcon = null;
    target.editRechargeAmount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRechargeNowView.setOnClickListener(null);
    tvRechargeNowView = null;

    this.target = null;
  }
}
