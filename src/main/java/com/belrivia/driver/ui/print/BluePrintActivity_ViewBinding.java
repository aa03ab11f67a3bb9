/*
 * Binds a BluePrintActivity's printer list, search button and title bar from its layout, and sends
 * search button clicks to the activity's onViewClicked through a debouncing listener. unbind
 * clears those fields and the listener, and may run only once per binding.
 */
package com.belrivia.driver.ui.print;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.TitlebarView;

public class BluePrintActivity_ViewBinding<T extends BluePrintActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the search button so unbind can detach its listener after the target's field is cleared.
   */
  private View mSeekView;

  public BluePrintActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBluetoothPrinter = finder.findRequiredViewAsType(source, R.id.band_printer_lv_bluetooth_printer, "field 'mBluetoothPrinter'", RecyclerView.class);
    // Found as a plain View because it serves as both the field and the click source.
    view = finder.findRequiredView(source, R.id.band_printer_lv_seek, "field 'mSeek' and method 'onViewClicked'");
    target.mSeek = finder.castView(view, R.id.band_printer_lv_seek, "field 'mSeek'", Button.class);
    mSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titlebarView = finder.findRequiredViewAsType(source, R.id.user_bluetooth, "field 'titlebarView'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBluetoothPrinter = null;
    target.mSeek = null;
    target.titlebarView = null;

    mSeekView.setOnClickListener(null);
    mSeekView = null;

    this.target = null;
  }
}
