/*
 * The constructor looks up each view through the Finder, stores the two fields the fragment reads,
 * and keeps every clickable view in its own field. unbind later uses those fields to detach the
 * listeners and null the fragment's fields. Each listener is a DebouncingOnClickListener that
 * forwards to target.onClick, so the fragment tells the seven views apart by their id. unbind must
 * run at most once per binding, after the views are no longer needed.
 */
package com.belrivia.driver.ui.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

/**
 * Finds the wallet views, assigns the balance and pay-password fields, and routes every listed tap
 * to onClick.
 */
public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener it set; none is
   * exposed to the fragment.
   */
  private View setPasswordView;

  private View fragmnetMyTixianView;

  private View fragmentMyShenView;

  private View fragmentMyWithdrawView;

  private View myRetuView;

  private View fragmentMyAccountView;

  private View modifyPayPasswordView;

  public WalletFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A "required" lookup fails when the id is missing from the layout, and the quoted text names
    // the field in that failure's message.
    target.myPrice = finder.findRequiredViewAsType(source, R.id.fragment_my_yuan, "field 'myPrice'", TextView.class);
    // set_pay_password is both a field and a click source, so it is found once, cast for the
    // field, and then given a listener.
    view = finder.findRequiredView(source, R.id.set_pay_password, "field 'setPassword' and method 'onClick'");
    target.setPassword = finder.castView(view, R.id.set_pay_password, "field 'setPassword'", TextView.class);
    setPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ids only handle taps, so nothing is assigned on the fragment for them.
    view = finder.findRequiredView(source, R.id.fragmnet_my_tixian, "method 'onClick'");
    fragmnetMyTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_my_shen, "method 'onClick'");
    fragmentMyShenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_my_withdraw, "method 'onClick'");
    fragmentMyWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_retu, "method 'onClick'");
    myRetuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_my_account, "method 'onClick'");
    fragmentMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_pay_password, "method 'onClick'");
    modifyPayPasswordView = view;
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
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields stops it from holding views that outlive its layout.
    target.myPrice = null;
    target.setPassword = null;

    // Removing each listener drops the reference from the view back to the fragment through the
    // listener.
    setPasswordView.setOnClickListener(null);
    setPasswordView = null;
    fragmnetMyTixianView.setOnClickListener(null);
    fragmnetMyTixianView = null;
    fragmentMyShenView.setOnClickListener(null);
    fragmentMyShenView = null;
    fragmentMyWithdrawView.setOnClickListener(null);
    fragmentMyWithdrawView = null;
    myRetuView.setOnClickListener(null);
    myRetuView = null;
    fragmentMyAccountView.setOnClickListener(null);
    fragmentMyAccountView = null;
    modifyPayPasswordView.setOnClickListener(null);
    modifyPayPasswordView = null;

    this.target = null;
  }
}
