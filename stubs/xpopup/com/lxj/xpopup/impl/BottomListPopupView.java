package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stands in for XPopup's BottomListPopupView (1.8), built in code: a title over one row per
 * item at the bottom of the screen; a tapped row goes to the listener, then the popup closes
 * when autoDismiss.
 */
public class BottomListPopupView extends BasePopupView {
    public BottomListPopupView(@NonNull Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        LinearLayout card = ConfirmPopupView.card(context);
        card.addView(ConfirmPopupView.text(context, title));
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView row = ConfirmPopupView.text(context, data[i]);
            row.setOnClickListener(v -> {
                listener.onSelect(position, data[position]);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            });
            card.addView(row);
        }
        implView = card;
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
