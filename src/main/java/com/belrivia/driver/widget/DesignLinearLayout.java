package com.belrivia.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout for the project's layouts; its sizes are the ones the layout gives.
 */
public class DesignLinearLayout extends LinearLayout {

    public DesignLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
