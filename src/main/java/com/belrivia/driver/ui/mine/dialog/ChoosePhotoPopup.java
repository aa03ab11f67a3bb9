/*
 * Bottom-anchored popup offering take photo, choose from gallery or cancel, built from
 * popup_choose_photo and sliding vertically in and out over 800 ms. Each of the three views sends
 * its click to onClick. onClick forwards a photo or gallery choice to the optional listener and
 * then dismisses; cancel only dismisses. The listener is read at click time, so it may be set any
 * time before the user taps.
 */
package com.belrivia.driver.ui.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.belrivia.driver.R;

import razerdp.basepopup.BasePopupWindow;

/**
* 描述：选择修改头像方式弹窗
*/
public class ChoosePhotoPopup extends BasePopupWindow implements View.OnClickListener {

    private OnPopupClickListener onPopupClickListener;

    public ChoosePhotoPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setOutSideDismiss(false);        // 外部是否可以点击关闭
        // The findViewById calls in initView rely on the content view from onCreateContentView
        // being in place once super(context) returns.
        initView(); 
    }

    private void initView() {
        findViewById(R.id.popup_take_photo).setOnClickListener(this);
        findViewById(R.id.popup_choose_gallery).setOnClickListener(this);
        findViewById(R.id.popup_cancel).setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_choose_photo);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Moves from offset 1 to 0 over 800 ms; the dismiss animation runs the same path
        // backwards, 0 to 1.
        return getTranslateVerticalAnimation(1, 0, 800);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 800);
    }

    @Override
    public void onClick(View v) {
        // Null checks let the popup work with no listener set; dismiss runs either way, and ids
        // outside the three cases are ignored.
        switch (v.getId()) {
            case R.id.popup_take_photo:
                if (onPopupClickListener != null) {
                    onPopupClickListener.takePhoto();
                }
                dismiss();
                break;
            case R.id.popup_choose_gallery:
                if (onPopupClickListener != null) {
                    onPopupClickListener.chooseGallery();
                }
                dismiss();
                break;
            case R.id.popup_cancel:
                dismiss();
                break;
        }

    }

    //点击事件
    public void setOnPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

    public interface OnPopupClickListener {
        void takePhoto();
        void chooseGallery();
    }
}
