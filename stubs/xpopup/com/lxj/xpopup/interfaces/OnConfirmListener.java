package com.lxj.xpopup.interfaces;

/**
 * Stands in for XPopup's OnConfirmListener (1.8): the confirm button of a ConfirmPopupView.
 */
public interface OnConfirmListener {
    void onConfirm();
}
