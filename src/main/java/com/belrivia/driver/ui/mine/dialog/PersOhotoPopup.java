/*
 * Bottom-anchored popup, built from fragment_pers_itm, for choosing a gender. It slides vertically
 * in and out over 100 ms. A male or female tap goes to the optional listener and then dismisses;
 * cancel only dismisses. Tapping outside does not close it.
 */
package com.belrivia.driver.ui.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
* 描述：选择修改个人性别
*/
public class PersOhotoPopup extends BasePopupWindow implements View.OnClickListener {

    private OnPopupClickListener onPopupClickListener;

    public PersOhotoPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setOutSideDismiss(false);        // 外部是否可以点击关闭
        // The findViewById calls in initView rely on onCreateContentView's layout already being
        // set up by super(context).
        initView(); 
    }

    private void initView() {
        findViewById(R.id.fragment_pers_male).setOnClickListener(this);
        findViewById(R.id.fragment_pers_female).setOnClickListener(this);
        findViewById(R.id.fragment_pers_cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.fragment_pers_itm);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Same slide as the photo popup but over 100 ms instead of 800: offset 1 to 0 on show, 0
        // to 1 on dismiss.
        return getTranslateVerticalAnimation(1, 0, 100);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 100);
    }

    @Override
    public void onClick(View v) {
        // Without a listener a choice just closes the popup; ids other than the three handled are
        // ignored.
        switch (v.getId()) {
            case R.id.fragment_pers_male:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseMale();
                }
                dismiss();
                break;
            case R.id.fragment_pers_female:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseFemale();
                }
                dismiss();
                break;
            case R.id.fragment_pers_cancel:
                dismiss();
                break;
        }

    }

    //点击事件
    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        // Read at click time, so setting it after construction but before a tap is enough.
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void chooseMale();
        void chooseFemale();
    }
}
