/*
 * Shows a centred notice from view_order_cancel that ignores outside touches. Both iv_no and
 * tv_know_btn only dismiss it, and no listener is offered, so callers cannot learn which button
 * closed it.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
 *  订单已取消弹窗
 */
public class OrderCancelPopup extends BasePopupWindow implements View.OnClickListener {

    public OrderCancelPopup(Context context) {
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
        return createPopupById(R.layout.view_order_cancel);
    }

    @Override
    public void onClick(View v) {
        // The tv_know_btn case runs on into default, which holds only a break, so both cases end
        // the same way.
        switch (v.getId()) {
            case R.id.iv_no:
                dismiss();
                break;
            case R.id.tv_know_btn:
                dismiss();
            default:
                break;
        }
    }
}
