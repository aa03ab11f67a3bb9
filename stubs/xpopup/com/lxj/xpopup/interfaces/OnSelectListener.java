package com.lxj.xpopup.interfaces;

/**
 * Stands in for XPopup's OnSelectListener (1.8): the row picked in a BottomListPopupView.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
