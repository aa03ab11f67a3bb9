package com.lxj.xpopup.enums;

/**
 * Stands in for XPopup's PopupPosition (1.8): where an attached popup goes; Top puts it above its
 * view (without a position it goes below).
 */
public enum PopupPosition {
    Top
}
