package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stands in for XPopup's BasePopupView (1.8): a popup shown over its activity (the Context it is
 * built with) as a full-size layer added to the activity's content FrameLayout, holding the
 * popup's own view, implView. The first show() calls onCreate(), every show() onShow();
 * dismiss(), from any thread, takes the layer away and calls onDismiss(). A tap outside implView
 * or the back key closes it unless popupInfo says otherwise.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    protected View implView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId() as implView, placed at gravity. */
    void addImpl(int gravity) {
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) implView.getLayoutParams()).gravity = gravity;
        addView(implView);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() == null) {
            if (!mCreated) {
                mCreated = true;
                onCreate();
            }
            setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            setFocusableInTouchMode(true);
            requestFocus();
            onShow();
        }
        return this;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(this::dismiss);
        } else if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    public void delayDismiss(long delay) {
        mMainHandler.postDelayed(this::dismiss, delay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect rect = new Rect();
            implView.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }
}
