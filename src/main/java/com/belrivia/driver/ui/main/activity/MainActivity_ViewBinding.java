/*
 * Binds MainActivity in one pass: seven views are assigned to activity fields, and ten views get
 * click listeners that all forward to the single target.onClick, which must branch on the tapped
 * view's id. Two views, main_test and main_wei, are both activity fields and clickable. The other
 * eight clickable views are held only in this binding's private fields, so unbind can still reach
 * them to detach their listeners. unbind nulls the activity's fields, removes every listener, then
 * drops target; target being null is what marks the binding as spent.
 */
package com.belrivia.driver.ui.main.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Finds the drawer and menu views of the main layout, assigns MainActivity's fields, and routes
 * the menu taps to onClick.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null at the end of unbind, and that null is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept here, apart from the activity's tvTest field, so unbind can remove the listener after it
   * has nulled that field.
   */
  private View tvTestView;

  private View mainAuthStatusView;

  /**
   * This and the following view references have no matching activity field; the activity only
   * reacts to their taps, so these are the only handles unbind has on them.
   */
  private View mainPlatformView;

  private View mainWarrantyView;

  private View mainSettingView;

  private View mainIdentityView;

  private View mainHistoryOrderView;

  private View mainMineCenterView;

  private View mainMyWalletView;

  private View logisticsIdentityView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, then stored and given its
    // listener.
    View view;
    target.headIcon = finder.findRequiredViewAsType(source, R.id.main_img, "field 'headIcon'", ImageView.class);
    target.mDrawer = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.leftLayout = finder.findRequiredViewAsType(source, R.id.main_cl_left, "field 'leftLayout'", ConstraintLayout.class);
    target.mainSwitch = finder.findRequiredViewAsType(source, R.id.main_switch, "field 'mainSwitch'", SwitchButton.class);
    // The description names both the field and the method, so the exception findRequiredView
    // throws when main_test is missing from the layout says what needed it.
    view = finder.findRequiredView(source, R.id.main_test, "field 'tvTest' and method 'onClick'");
    target.tvTest = finder.castView(view, R.id.main_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    // ButterKnife's debouncing listener ignores further taps until the current click has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so MainActivity.onClick can tell the ten views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_wei, "field 'mainAuthStatus' and method 'onClick'");
    target.mainAuthStatus = finder.castView(view, R.id.main_wei, "field 'mainAuthStatus'", TextView.class);
    mainAuthStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainPhone = finder.findRequiredViewAsType(source, R.id.main_phone, "field 'mainPhone'", TextView.class);
    // Only a method is bound here, so the view is not cast and no activity field is assigned.
    view = finder.findRequiredView(source, R.id.main_platform, "method 'onClick'");
    mainPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_warranty, "method 'onClick'");
    mainWarrantyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_setting, "method 'onClick'");
    mainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_identity, "method 'onClick'");
    mainIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_history_order, "method 'onClick'");
    mainHistoryOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mine_center, "method 'onClick'");
    mainMineCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_my_wallet, "method 'onClick'");
    mainMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_identity, "method 'onClick'");
    logisticsIdentityView = view;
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
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to its views, so no view can be reached through the activity
    // after unbinding.
    target.headIcon = null;
    target.mDrawer = null;
    target.leftLayout = null;
    target.mainSwitch = null;
    target.tvTest = null;
    target.mainAuthStatus = null;
    target.mainPhone = null;

    // Each listener captures target, so removing them before dropping the views breaks the path
    // from the views back to the activity.
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    mainAuthStatusView.setOnClickListener(null);
    mainAuthStatusView = null;
    mainPlatformView.setOnClickListener(null);
    mainPlatformView = null;
    mainWarrantyView.setOnClickListener(null);
    mainWarrantyView = null;
    mainSettingView.setOnClickListener(null);
    mainSettingView = null;
    mainIdentityView.setOnClickListener(null);
    mainIdentityView = null;
    mainHistoryOrderView.setOnClickListener(null);
    mainHistoryOrderView = null;
    mainMineCenterView.setOnClickListener(null);
    mainMineCenterView = null;
    mainMyWalletView.setOnClickListener(null);
    mainMyWalletView = null;
    logisticsIdentityView.setOnClickListener(null);
    logisticsIdentityView = null;

    // Set last, so the null check above only trips once every field and listener has been cleared.
    this.target = null;
  }
}
