/*
 * Looks up each view that LoginActivity marks with @BindView in the given source, assigns it to
 * the matching field, and routes clicks from six views to LoginActivity.onClick. The six clickable
 * views are kept in fields so unbind can remove their listeners. unbind also nulls every bound
 * field and may succeed only once.
 */
package com.belrivia.driver.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * unbind clears this, and a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Each of these six fields holds a clickable view only so unbind can detach its listener.
   */
  private View view2131296803;

  private View view2131296811;

  private View view2131296806;

  private View view2131296812;

  private View view2131297519;

  private View view2131296716;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has the wrong
    // type, so the layout and the annotated fields must match.
    target.etCoed = finder.findRequiredViewAsType(source, R.id.login_et_coed, "field 'etCoed'", EditText.class);
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = finder.findRequiredViewAsType(source, R.id.login_login_password, "field 'loginPassword'", EditText.class);
    target.loginRegister = finder.findRequiredViewAsType(source, R.id.login_login_registered, "field 'loginRegister'", LinearLayout.class);
    target.loginWord = finder.findRequiredViewAsType(source, R.id.login_login_word, "field 'loginWord'", LinearLayout.class);
    target.wordView = finder.findRequiredView(source, R.id.login_login_word_view, "field 'wordView'");
    target.cardCoed = finder.findRequiredViewAsType(source, R.id.login_card_coed, "field 'cardCoed'", LinearLayout.class);
    target.coedView = finder.findRequiredView(source, R.id.login_card_coed_view, "field 'coedView'");
    target.passwordCoed = finder.findRequiredViewAsType(source, R.id.login_forget_password_coed, "field 'passwordCoed'", EditText.class);
    target.loginPass = finder.findRequiredViewAsType(source, R.id.login_password, "field 'loginPass'", LinearLayout.class);
    target.passwordView = finder.findRequiredView(source, R.id.login_password_view, "field 'passwordView'");
    // Four views are both fields and click sources: each is found once, cast for its field,
    // stored, then given a listener.
    view = finder.findRequiredView(source, R.id.login_countdown, "field 'timeButton' and method 'onClick'");
    target.timeButton = finder.castView(view, R.id.login_countdown, "field 'timeButton'", TextView.class);
    view2131296803 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the login
    // or code button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_login_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.login_login_login, "field 'tvLogin'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClick'");
    target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // login_forget and login_login_note have no field and are looked up only to attach their
    // listener.
    view = finder.findRequiredView(source, R.id.login_forget, "method 'onClick'");
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_login_note, "method 'onClick'");
    view2131296812 = view;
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
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etCoed = null;
    target.loginPhone = null;
    target.loginPassword = null;
    target.loginRegister = null;
    target.loginWord = null;
    target.wordView = null;
    target.cardCoed = null;
    target.coedView = null;
    target.passwordCoed = null;
    target.loginPass = null;
    target.passwordView = null;
    target.timeButton = null;
    target.tvLogin = null;
    target.ivBack = null;
    target.tvDeal = null;

    // Removing the listeners drops the references from these views back to the activity.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    // Clearing target last is what makes a repeat call fail at the check above.
    this.target = null;
  }
}
