/*
 * Shows a centred BasePopupWindow from popup_express_number in which the user types an express
 * number and then confirms or cancels. Confirm runs check, which rejects empty input with a short
 * toast, and only after that passes the text to OnPopupClickListener.sendExpressCode and closes.
 * setEditable lets the caller lock or unlock the field, and outside taps do not dismiss.
 */
package com.belrivia.driver.ui.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

public class ExpressNumPopup extends BasePopupWindow implements View.OnClickListener{

    private OnPopupClickListener onPopupClickListener;
    private EditText expressNum;

    public ExpressNumPopup(Context context){
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        initView();
    }

    private void initView() {
        expressNum = findViewById(R.id.express_number);
        findViewById(R.id.express_cancel).setOnClickListener(this);
        findViewById(R.id.express_confirm).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_express_number);
    }

    /**
     * Turning editing on also requests focus so the field is ready for typing. Turning it off
     * clears both focus flags, which keeps the field from taking focus by touch or keyboard
     * navigation while its text stays visible.
     */
    public void setEditable(boolean editable){
        if(editable){
            expressNum.setFocusableInTouchMode(true);
            expressNum.setFocusable(true);
            expressNum.requestFocus();
        }else{
            expressNum.setFocusableInTouchMode(false);
            expressNum.setFocusable(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.express_cancel:
                dismiss();
                break;
            case R.id.express_confirm:
                if (check()) {
                    if (onPopupClickListener != null) {
                        onPopupClickListener.sendExpressCode(expressNum.getText().toString());
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only empty text fails; whitespace-only text passes, since TextUtils.isEmpty checks length
     * alone.
     */
    private boolean check(){
        if (TextUtils.isEmpty(expressNum.getText().toString())) {
            ToastUtils.showShort("快递单号不能为空");
            return false;
        }
        return true;
    }

    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void sendExpressCode(String expressCode);
    }

}
