/*
 * Shows a centred popup with a phone number and cancel and dial buttons. The constructor sets the
 * gravity, turns off dismiss on outside touch, puts the number in its text view and wires both
 * buttons. The dial button opens the system dialer with the number currently shown, then dismisses
 * the popup.
 */
package com.belrivia.driver.ui.home.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Description: 拨打电话
 */
public class DialPopup extends BasePopupWindow implements View.OnClickListener {


    private Context context;
    private TextView tvPhone;

    public DialPopup(Context context, String phoneNum) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.CENTER);
        // A tap outside leaves the popup open; the two buttons call dismiss.
        setOutSideDismiss(false);
        initView(phoneNum);
    }

    private void initView(String phoneNum) {

        tvPhone = findViewById(R.id.popup_dial_number);
        tvPhone.setText(phoneNum);
        findViewById(R.id.popup_dial_cancel).setOnClickListener(this);
        findViewById(R.id.popup_dial_dial).setOnClickListener(this);
    }

    /**
     * call reads the number back from this view, so after setPhone a later tap dials the new
     * value.
     */
    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_dial);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_dial_cancel:
                dismiss();
                break;
            case R.id.popup_dial_dial:
                call();
                dismiss();
                break;
            default:
                break;
        }
    }

    private void call() {
        // ACTION_DIAL only fills in the dialer and needs no call permission; the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The text is trimmed so surrounding whitespace doesn't end up in the tel: URI.
        String phoneNumber = tvPhone.getText().toString().trim();
        intent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }
}
