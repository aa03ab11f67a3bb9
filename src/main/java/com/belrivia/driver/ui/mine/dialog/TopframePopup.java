/*
 * Popup built from popup_day_select that offers a three-, seven- or thirty-day range. Each choice
 * calls the matching listener method, if a listener is set, and then dismisses. It sets no gravity
 * or animations of its own, and a tap outside closes it.
 */
package com.belrivia.driver.ui.mine.dialog;

import android.content.Context;
import android.view.View;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
* 描述：筛选图帧弹窗
*/
public class TopframePopup extends BasePopupWindow implements View.OnClickListener {

    private OnPopupClickListener onPopupClickListener;

    public TopframePopup(Context context) {
        super(context);
        // Unlike the other popups here, an outside tap closes it without calling the listener, so
        // a listener must not assume one of its methods runs every time.
        setOutSideDismiss(true);        // 外部是否可以点击关闭
        initView(); 
    }

    private void initView() {
        findViewById(R.id.popup_three_day).setOnClickListener(this);
        findViewById(R.id.popup_seven_day).setOnClickListener(this);
        findViewById(R.id.popup_thirty_day).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_day_select);
    }



    @Override
    public void onClick(View v) {
        // Every case dismisses after the optional callback; there is no cancel button, only the
        // outside tap.
        switch (v.getId()) {
            case R.id.popup_three_day:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseThree();
                }
                dismiss();
                break;
            case R.id.popup_seven_day:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseSeven();
                }
                dismiss();
                break;
            case R.id.popup_thirty_day:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseThirty();
                }
                dismiss();
                break;
        }

    }

    //点击事件
    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void chooseThree();
        void chooseSeven();
        void chooseThirty();
    }
}
