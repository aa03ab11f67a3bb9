/*
 * Shows a centred BasePopupWindow with a caller-given message and two buttons; tapping outside
 * does not close it, so only a button closes it.
 */
package com.belrivia.driver.ui.print.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class CancelPopup extends BasePopupWindow implements View.OnClickListener {

  public CancelPopup(Context context, String content) {
    super(context);
    setPopupGravity(Gravity.CENTER);
    setOutSideDismiss(false);
    initView(content);
  }

  @Override
  public View onCreateContentView() {
    return createPopupById(R.layout.popup_cancel);
  }

  private void initView(String content) {
    TextView textView = findViewById(R.id.popup_content);
    textView.setText(content);
    findViewById(R.id.popup_cancel).setOnClickListener(this);
    findViewById(R.id.popup_sure).setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Both buttons only dismiss the popup and report nothing to the caller, so the two choices end
    // the same way.
    switch (v.getId()) {
      case R.id.popup_cancel:
        dismiss();
        break;
      case R.id.popup_sure:
        dismiss();
        break;
      default:
        break;
    }
  }
}
