/*
 * Binds SelectIdentityFragment's layout views to its fields and routes the next and back taps to
 * onViewClicked, then clears all of it in unbind. Lookups run in order inside the constructor, so
 * a missing or wrongly typed view stops binding at that point with an error naming the field. The
 * two click views are kept in fields only so unbind can detach their listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SelectIdentityFragment_ViewBinding<T extends SelectIdentityFragment> implements Unbinder {
  protected T target;

  private View view2131297566;

  private View view2131296716;

  public SelectIdentityFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.clTitle = finder.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.viewWorkStatusSelect = finder.findRequiredViewAsType(source, R.id.view_work_status_select, "field 'viewWorkStatusSelect'", ConstraintLayout.class);
    target.viewIdentitySelect = finder.findRequiredViewAsType(source, R.id.view_identity_select, "field 'viewIdentitySelect'", ConstraintLayout.class);
    View view;
    // The next button is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_next_btn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = finder.castView(view, R.id.tv_next_btn, "field 'tvNextBtn'", TextView.class);
    view2131297566 = view;
    // Debounced, so rapid taps on next reach onViewClicked once instead of pushing the next screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.partTimeRadiobtn = finder.findRequiredViewAsType(source, R.id.part_time_radiobtn, "field 'partTimeRadiobtn'", RadioButton.class);
    target.fullTimeRadiobtn = finder.findRequiredViewAsType(source, R.id.full_time_radiobtn, "field 'fullTimeRadiobtn'", RadioButton.class);
    target.radioGroupWorkStatus = finder.findRequiredViewAsType(source, R.id.radio_group_work_status, "field 'radioGroupWorkStatus'", RadioGroup.class);
    target.courierRadiobtn = finder.findRequiredViewAsType(source, R.id.courier_radiobtn, "field 'courierRadiobtn'", RadioButton.class);
    target.runnerRadiobtn = finder.findRequiredViewAsType(source, R.id.runner_radiobtn, "field 'runnerRadiobtn'", RadioButton.class);
    target.radioGroupIdentity = finder.findRequiredViewAsType(source, R.id.radio_group_identity, "field 'radioGroupIdentity'", RadioGroup.class);
    // The back icon has no field. It is looked up only to attach the listener, and the quoted text
    // names just the method in any lookup error.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296716 = view;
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
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here. A new @BindView added to the fragment
    // needs both a lookup above and a matching null here.
    target.clTitle = null;
    target.viewWorkStatusSelect = null;
    target.viewIdentitySelect = null;
    target.tvNextBtn = null;
    target.partTimeRadiobtn = null;
    target.fullTimeRadiobtn = null;
    target.radioGroupWorkStatus = null;
    target.courierRadiobtn = null;
    target.runnerRadiobtn = null;
    target.radioGroupIdentity = null;

    // Detaching the listeners removes the closures that reference target, so the released views no
    // longer retain the fragment.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    this.target = null;
  }
}
