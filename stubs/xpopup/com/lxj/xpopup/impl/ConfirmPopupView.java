/*
 * This popup is built in code rather than from a layout, and it has fixed cancel and confirm
 * labels.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Stands in for XPopup's ConfirmPopupView (1.8), built in code: a title, a text, a cancel button
 * that closes it and a confirm button that calls the listener and closes it.
 */
public class ConfirmPopupView extends BasePopupView {
    public ConfirmPopupView(@NonNull Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        LinearLayout card = card(context);
        TextView titleView = text(context, title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(titleView);
        card.addView(text(context, content));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = text(context, "取消");
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel);
        TextView confirm = text(context, "确定");
        confirm.setOnClickListener(v -> {
            // This stub calls the listener without a null check, so passing null throws on
            // confirm, while XPopup skips a null listener.
            listener.onConfirm();
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(confirm);
        card.addView(buttons);
        implView = card;
        addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** A vertical white card with rounded corners, for the popups built in code. */
    static LinearLayout card(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding((int) (16 * density), (int) (16 * density), (int) (16 * density), (int) (16 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        card.setBackground(background);
        return card;
    }

    static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setText(text);
        return view;
    }
}
