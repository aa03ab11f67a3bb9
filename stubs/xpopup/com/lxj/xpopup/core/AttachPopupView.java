package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stands in for XPopup's AttachPopupView (1.8): getImplLayoutId() inflated by the constructor
 * (so subclasses may look up its views there), shown at popupInfo.atView.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
        addImpl(Gravity.NO_GRAVITY);
        Drawable background = getPopupBackground();
        if (background != null) {
            implView.setBackground(background);
        }
    }

    /** The background of implView; null keeps the layout's own. */
    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        doAttach();
    }

    /** Above atView for PopupPosition.Top, else below it; centred on it when isCenterHorizontal. */
    protected void doAttach() {
        View atView = popupInfo.atView;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int width = implView.getMeasuredWidth();
        int height = implView.getMeasuredHeight();
        int x = at[0] - self[0] + (popupInfo.isCenterHorizontal ? (atView.getWidth() - width) / 2 : 0);
        int y = at[1] - self[1] + (popupInfo.popupPosition == PopupPosition.Top ? -height : atView.getHeight());
        implView.layout(x, y, x + width, y + height);
    }
}
