/*
 * Centered dialog offering two navigation modes, car and riding. Tapping either one calls the
 * matching listener method, if the listener is not null, and then dismisses the dialog. The
 * handlers are attached in onCreate, after the layout from getImplLayoutId exists; onShow and
 * onDismiss only defer to the base class.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.driver.R;

public class SwitchNavigationDialog extends CenterPopupView {

    /**
     * Public and first set by the constructor, so callers can replace or clear it at any point
     * before a tap.
     */
    public OnCallBackListener listener;

    public SwitchNavigationDialog(@NonNull Context context, OnCallBackListener callBackListener) {
        super(context);
        this.listener = callBackListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_navigation_car).setOnClickListener(view -> {
            if (listener != null)
                listener.navigationCar();
            dismiss();
        });
        findViewById(R.id.tv_navigation_riding).setOnClickListener(view -> {
            if (listener != null)
                listener.navigationRiding();
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_switch_map;
    }

    public interface OnCallBackListener {
        void navigationCar();

        void navigationRiding();
    }
}
