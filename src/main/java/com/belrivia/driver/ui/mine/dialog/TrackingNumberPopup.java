/*
 * Centered confirmation popup built from trackingnumberpopup with a no and an ok button. Ok calls
 * trackingOknumber on the optional listener, and both buttons dismiss. Tapping outside does not
 * close it, so the buttons are its only way out.
 */
package com.belrivia.driver.ui.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：单号弹窗
 */

public class TrackingNumberPopup extends BasePopupWindow implements View.OnClickListener {

    private OnPopupClickListener onPopupClickListener;

    public TrackingNumberPopup(Context context) {
        super(context);

        // Centered rather than bottom-anchored like the photo and gender popups.
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);        // 外部是否可以点击关闭
        initView();
    }

    private void initView() {
        findViewById(R.id.fragment_trackingnumberpopup_no).setOnClickListener(this);
        findViewById(R.id.fragment_trackingnumberpopup_ok).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // The no button only dismisses; the ok button notifies first, then dismisses even when no
        // listener is set.
        switch (v.getId()) {

            case R.id.fragment_trackingnumberpopup_no:
                dismiss();
                break;
            case R.id.fragment_trackingnumberpopup_ok:
                if (onPopupClickListener != null) {
                    onPopupClickListener.trackingOknumber();
                }
                dismiss();
                break;
        }
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.trackingnumberpopup);
    }

    //点击事件
    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void trackingNumber();

        void trackingOknumber();
    }
}
