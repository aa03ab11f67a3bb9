package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;

/**
 * Stands in for XPopup's CenterPopupView (1.8): getImplLayoutId() inflated by the constructor,
 * shown in the middle of the screen.
 */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
        addImpl(Gravity.CENTER);
    }
}
