/*
 * Bottom-centered popup with two labeled action buttons and a close icon. The button labels come
 * from the constructor strings and are applied in initView. Tapping a button dismisses the popup
 * and then calls toAuthentication or toSelectIdentity on the listener, while the close icon only
 * dismisses. onClick calls the listener without checking it, so setOnPopupClickListener must be
 * called before either button can be tapped.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class ToCompleteauthenticatePopup extends BasePopupWindow implements View.OnClickListener {

    private String authentication;
    private String identityStatus;
    private OnPopupClickListener onPopupClickListener;


    public ToCompleteauthenticatePopup(Context context, String authentication, String identityStatus) {
        super(context);
        this.authentication = authentication;
        this.identityStatus = identityStatus;
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Taps outside the popup are ignored, so the close icon and the two buttons are the only
        // ways this code dismisses it.
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_authentication_btn)).setText(authentication);
        ((TextView)findViewById(R.id.tv_select_btn)).setText(identityStatus);
        findViewById(R.id.tv_authentication_btn).setOnClickListener(this);
        findViewById(R.id.tv_select_btn).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_to_authentication);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_authentication_btn:
                dismiss();
                onPopupClickListener.toAuthentication();
                break;
            case R.id.tv_select_btn:
                dismiss();
                onPopupClickListener.toSelectIdentity();
                break;
        }
    }

    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void toAuthentication();
        void toSelectIdentity();
    }
}
