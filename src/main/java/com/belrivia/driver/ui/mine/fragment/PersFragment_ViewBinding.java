/*
 * Butter Knife binding for PersFragment. The constructor finds each annotated view in source,
 * casts it into the fragment's fields and attaches listeners that forward clicks to onClick. Views
 * with listeners are also kept in private fields so that unbind can detach the listeners after
 * nulling the fragment's fields. unbind works only once per binding.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class PersFragment_ViewBinding<T extends PersFragment> implements Unbinder {
  /**
   * Cleared by unbind; while it is non-null, the bindings are live.
   */
  protected T target;

  /**
   * Each of these private views is kept only so unbind can remove its listener.
   */
  private View headIconView;

  private View tvSaveView;

  private View llSexView;

  /**
   * mine_back has no fragment field, so this is its only reference.
   */
  private View mineBackView;

  public PersFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, and the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.gers_user, "field 'headIcon' and method 'onClick'");
    target.headIcon = finder.castView(view, R.id.gers_user, "field 'headIcon'", ImageView.class);
    headIconView = view;
    // DebouncingOnClickListener forwards to onClick through doClick. It ignores further clicks on
    // any debounced view until a reset posted to the main thread runs, so a quick double tap on
    // save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pers_baocun, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.pers_baocun, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so findRequiredViewAsType alone finds and casts them.
    target.tvName = finder.findRequiredViewAsType(source, R.id.gers_text, "field 'tvName'", EditText.class);
    target.tvAge = finder.findRequiredViewAsType(source, R.id.gers_age, "field 'tvAge'", EditText.class);
    target.tvSex = finder.findRequiredViewAsType(source, R.id.gers_gen, "field 'tvSex'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_mine_sex, "field 'llSex' and method 'onClick'");
    target.llSex = finder.castView(view, R.id.ll_mine_sex, "field 'llSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gersContact = finder.findRequiredViewAsType(source, R.id.gers_contact, "field 'gersContact'", TextView.class);
    target.llAge = finder.findRequiredViewAsType(source, R.id.ll_mine_age, "field 'llAge'", LinearLayout.class);
    // Bound only for its click, with no field to fill.
    view = finder.findRequiredView(source, R.id.mine_back, "method 'onClick'");
    mineBackView = view;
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
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headIcon = null;
    target.tvSave = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.llSex = null;
    target.gersContact = null;
    target.llAge = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    headIconView.setOnClickListener(null);
    headIconView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    mineBackView.setOnClickListener(null);
    mineBackView = null;

    this.target = null;
  }
}
