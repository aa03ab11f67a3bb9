/*
 * Shows a centred notice from view_insufficient_balance that cannot be closed by touching outside.
 * The iv_no view just dismisses it, while tv_know_btn dismisses it and then calls onStartRecharge
 * on the listener set through setOnPopupClickListener, so that listener has to be set before the
 * button is tapped.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class InsufficientBalancePopup extends BasePopupWindow implements View.OnClickListener{

    private OnPopupClickListener onPopupClickListener;

    public InsufficientBalancePopup(Context context){
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_no).setOnClickListener(this);
        findViewById(R.id.tv_know_btn).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_insufficient_balance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_no:
                dismiss();
                break;
            case R.id.tv_know_btn:
                dismiss();
                // dismiss runs first, so the recharge flow starts after this popup has begun
                // closing.
                onPopupClickListener.onStartRecharge();
            default:
                break;
        }
    }

    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener{
        void onStartRecharge();
    }
}
