/*
 * Binds SelectPartFullFragment's radio group and both radio buttons, and sends taps on the next
 * text and the back icon to onViewClicked. Neither click view is stored on the fragment, so both
 * are kept here in fields only for unbind to detach their listeners.
 */
package com.belrivia.driver.ui.mine.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;

public class SelectPartFullFragment_ViewBinding<T extends SelectPartFullFragment> implements Unbinder {
  protected T target;

  private View view2131297566;

  private View view2131296716;

  public SelectPartFullFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails fast with the quoted field name if the view is missing or is of another
    // type.
    target.radioGroupWorkStatus = finder.findRequiredViewAsType(source, R.id.radio_group_work_status, "field 'radioGroupWorkStatus'", RadioGroup.class);
    target.partTimeBtn = finder.findRequiredViewAsType(source, R.id.part_time_radiobtn, "field 'partTimeBtn'", RadioButton.class);
    target.fullTimeBtn = finder.findRequiredViewAsType(source, R.id.full_time_radiobtn, "field 'fullTimeBtn'", RadioButton.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_next_btn, "method 'onViewClicked'");
    view2131297566 = view;
    // The debounce lets a double tap on next reach onViewClicked only once, so the part-time
    // request is not sent twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroupWorkStatus = null;
    target.partTimeBtn = null;
    target.fullTimeBtn = null;

    // Clearing the listeners lets the released views drop their references to the fragment.
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;

    this.target = null;
  }
}
