package com.lxj.xpopup.enums;

/**
 * Stands in for XPopup's PopupAnimation (1.8). The stand-in popups appear without animation.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
