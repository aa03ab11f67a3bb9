package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Stands in for XPopup's PartShadowPopupView (1.8): an attached popup laid out from the left
 * edge right under popupInfo.atView.
 */
public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        int[] at = new int[2];
        int[] self = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        getLocationInWindow(self);
        int y = at[1] - self[1] + popupInfo.atView.getHeight();
        implView.layout(0, y, implView.getMeasuredWidth(), y + implView.getMeasuredHeight());
    }
}
