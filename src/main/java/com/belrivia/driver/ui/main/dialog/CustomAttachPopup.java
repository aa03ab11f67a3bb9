/*
 * Shows an XPopup attach popup offering a copy-address action, a copy-mobile action, or both,
 * chosen by the type code given at construction. onCreate reads type to decide which rows and the
 * divider are visible, then wires each row to dismiss the popup before calling the matching
 * CallBackListener method. The popup draws on shape_attach_parent_bg instead of the library's
 * default background.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.belrivia.driver.R;

public class CustomAttachPopup extends AttachPopupView {

    /**
     * Type codes accepted by the constructor: ALL shows both rows with the divider between them,
     * while MOBILE and ADDRESS show one row each with the divider hidden.
     */
    public static final int ALL=0;

    public static final int MOBILE=1;

    public static final int ADDRESS=2;

    private CallBackListener listener=null;
    private int type;
    private View line;
    private TextView tvAddress;
    private TextView tvMobile;

    public CustomAttachPopup(@NonNull Context context, int type, CallBackListener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        line = findViewById(R.id.line);
        tvAddress = findViewById(R.id.tv_address);
        tvMobile = findViewById(R.id.tv_mobile);
        // Any other type value leaves the layout's own visibility untouched, so the rows show as
        // declared in custom_attach_popup.
        switch (type){
            case ALL:
                line.setVisibility(VISIBLE);
                tvAddress.setVisibility(VISIBLE);
                tvMobile.setVisibility(VISIBLE);

                break;
            case MOBILE:
                line.setVisibility(GONE);
                tvAddress.setVisibility(GONE);
                tvMobile.setVisibility(VISIBLE);
                break;
            case ADDRESS:
                line.setVisibility(GONE);
                tvAddress.setVisibility(VISIBLE);
                tvMobile.setVisibility(GONE);
                break;
            default:
                break;
        }


        // The popup is dismissed before the callback runs, so the listener sees it already
        // closing; with a null listener the row only closes the popup.
        findViewById(R.id.tv_address).setOnClickListener(v->{
            dismiss();
            if(listener!=null){
                listener.copyAddress();
            }
        });

        findViewById(R.id.tv_mobile).setOnClickListener(v->{
            dismiss();
            if(listener!=null){
                listener.copyMobile();
            }
        });


    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.shape_attach_parent_bg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }


    public interface CallBackListener {

        void copyAddress();

        void copyMobile();

    }

}
