package com.lxj.xpopup.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stands in for XPopup's LoadingPopupView (1.8), built in code: a spinning progress bar over its
 * title, in the middle of the screen.
 */
public class LoadingPopupView extends BasePopupView {
    public LoadingPopupView(@NonNull Context context, String title) {
        super(context);
        LinearLayout card = ConfirmPopupView.card(context);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.addView(new ProgressBar(context));
        card.addView(ConfirmPopupView.text(context, title));
        implView = card;
        addView(card, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
