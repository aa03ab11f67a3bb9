/*
 * Shows a centred XPopup dialog from popup_print and reports the user's answer through
 * OnCallBackListener: the confirm button calls printAgain and the other button calls printSuccess.
 * The dialog never dismisses itself, so the listener must do it.
 */
package com.belrivia.driver.ui.print.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.driver.R;

public class PrintDialog extends CenterPopupView {
  public PrintDialog(@NonNull Context context, OnCallBackListener listener) {
    super(context);
    this.listener = listener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_print;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    findViewById(R.id.tv_logout_confirm).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With a null listener the buttons do nothing and the dialog stays open.
        if (listener != null) {
          listener.printAgain();
        }
      }
    });
    findViewById(R.id.tv_logout_no).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.printSuccess();
        }
      }
    });
  }

  /**
   * PrintExpress100Activity implements both callbacks and dismisses the dialog first in each.
   */
  public interface OnCallBackListener {
    void printAgain();

    void printSuccess();
  }

  public OnCallBackListener listener;
}
