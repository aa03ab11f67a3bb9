/*
 * Assigns UserAuthFragment's seven view fields from its layout and clears them on unbind. No click
 * listeners are attached here, because the title bar reports its clicks through the listener that
 * the fragment sets itself.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.TitlebarView;

public class UserAuthFragment_ViewBinding<T extends UserAuthFragment> implements Unbinder {
  protected T target;

  public UserAuthFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or its view is not of the given class, so
    // the layout must match these types.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.user_auth_iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.user_auth_tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.user_auth_phone_value, "field 'tvPhone'", TextView.class);
    target.tvIdCardNum = finder.findRequiredViewAsType(source, R.id.user_auth_id_card_value, "field 'tvIdCardNum'", TextView.class);
    target.ivFront = finder.findRequiredViewAsType(source, R.id.user_auth_id_card_front, "field 'ivFront'", ImageView.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.user_auth_id_card_back, "field 'ivBack'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.user_auth_title, "field 'title'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here; after a successful unbind, all seven view fields of the fragment
    // are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdCardNum = null;
    target.ivFront = null;
    target.ivBack = null;
    target.title = null;

    this.target = null;
  }
}
