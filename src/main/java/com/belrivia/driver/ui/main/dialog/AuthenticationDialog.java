/*
 * Shows a centered XPopup dialog built from popup_auth with two actions: the go-auth view calls
 * the listener passed at construction and then dismisses, while cancel only dismisses. Click
 * handling is wired in onCreate, so it takes effect once the popup library has inflated the
 * layout.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.belrivia.driver.R;

public class AuthenticationDialog extends CenterPopupView implements View.OnClickListener{


    /**
     * Public and set once in the constructor; it may be null, in which case go-auth just closes
     * the dialog.
     */
    public OnItemClickListener listener;

    public AuthenticationDialog(@NonNull Context context,OnItemClickListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_go_auth).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_go_auth:
                if (listener != null) {
                    listener.onItemClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_auth;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
