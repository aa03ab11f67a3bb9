/*
 * Centered dialog that shows one order's source, price, sender and receiver, and lets the user
 * confirm or cancel it. onCreate looks up the text views and fills them through setView. setData
 * swaps in a new bean and refills the same views, so it only works after onCreate has run, because
 * the views are null until then. Either button passes the current bean's order id to the listener,
 * if one is set, and then dismisses the dialog.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.driver.R;
import com.belrivia.driver.model.bean.SystemOrderBean;
import com.belrivia.driver.util.Utils;

public class SystemOrderDialog extends CenterPopupView implements View.OnClickListener {

    private SystemOrderBean bean;
    /**
     * These views stay null until onCreate assigns them.
     */
    private TextView source, deliverName, deliverAddress, receiverName, receiverAddress;
    private OnItemSelectListener listener;

    public SystemOrderDialog(@NonNull Context context, SystemOrderBean bean, OnItemSelectListener listener) {
        super(context);
        this.listener = listener;
        this.bean = bean;
    }

    public void setData(SystemOrderBean bean) {
        this.bean = bean;
        setView();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel_order).setOnClickListener(this);
        findViewById(R.id.tv_confirm_order).setOnClickListener(this);

        source = findViewById(R.id.system_order_source);
        deliverName = findViewById(R.id.deliver_name_value);
        deliverAddress = findViewById(R.id.deliver_address);
        receiverName = findViewById(R.id.receiver_name_value);
        receiverAddress = findViewById(R.id.receiver_address);

        setView();
    }

    private void setView() {
        // Type and price are joined into one line: type "A" with price 12 shows "A(¥12)".
        source.setText(bean.getOrder_type() + "(¥" + bean.getPrice() + ")");
        // An errand source of "6" together with buy type "1" replaces the sender name with a fixed
        // label and hides the sender address. The constant is on the left of equals, so a null buy
        // type just fails the test.
        if ("6".equals(Utils.getNotNull(bean.getErrand_source())) && "1".equals(bean.getBuy_type())) {
            deliverName.setText("就近购买");
            deliverAddress.setVisibility(View.GONE);
        } else {
            deliverName.setText(Utils.getNotNull(bean.getSend_name()));
            deliverAddress.setText(Utils.getNotNull(bean.getSend_addr()));
            // Visibility is restored here because setData reuses these views, and a previous bean
            // may have hidden the address.
            deliverAddress.setVisibility(View.VISIBLE);
        }
        receiverName.setText(bean.getShip_name());
        receiverAddress.setText(bean.getShip_addr());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_order:
                if (listener != null)
                    listener.onCancel(bean.getOrder_id());
                dismiss();
                break;
            case R.id.tv_confirm_order:
                if (listener != null)
                    listener.onConfirm(bean.getOrder_id());
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_system_order;
    }

    public interface OnItemSelectListener {
        void onCancel(String orderId);

        void onConfirm(String orderId);
    }
}
