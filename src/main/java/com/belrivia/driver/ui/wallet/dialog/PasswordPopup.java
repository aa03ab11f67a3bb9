/*
 * Shows a centred popup holding a money label and a password field, and touches outside it do not
 * close it. When the field reports a completed entry, the popup clears the field, closes, and
 * hands the password to the listener. The forget-password link notifies the listener and closes
 * the popup, while cancel only closes it. The listener is optional, and each callback checks it
 * for null.
 */
package com.belrivia.driver.ui.wallet.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;
import com.belrivia.driver.widget.PasswordInputView;

import razerdp.basepopup.BasePopupWindow;

/**
 * 功能描述：输入密码框
 */

public class PasswordPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tvMoney;

    public OnViewClickListener listener;

    public PasswordPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        initView();
    }

    /**
     * Relies on initView having found tvMoney, which the constructor does, so this can be called
     * at any time after construction.
     */
    public void setMoney(String money) {
        tvMoney.setText(money);
    }

    private void initView() {
        findViewById(R.id.password_cancel).setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        tvMoney = findViewById(R.id.password_money);
        PasswordInputView view = findViewById(R.id.password);
        view.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String pwd) {
                // Clearing before dismissing leaves the field empty the next time this same popup
                // is shown.
                view.setText("");
                dismiss();
                if (listener != null) {
                    listener.onPasswordComplete(pwd);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.password_cancel:
                dismiss();
                break;
            case R.id.tv_forget_password:
                // The listener runs first and the popup then closes; with no listener set, the
                // link only closes the popup.
                if (listener != null) {
                    listener.onViewClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * onViewClick fires for the forget-password link; onPasswordComplete receives the full entry
     * after the popup has already closed.
     */
    public interface OnViewClickListener {

        void onViewClick();

        void onPasswordComplete(String psw);
    }
}
