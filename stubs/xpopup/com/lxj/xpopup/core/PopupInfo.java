package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stands in for XPopup's PopupInfo (1.8): the settings XPopup.Builder gives a popup.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public View atView;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal;
}
