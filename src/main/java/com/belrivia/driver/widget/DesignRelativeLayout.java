package com.belrivia.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout for the project's layouts; its sizes are the ones the layout gives.
 */
public class DesignRelativeLayout extends RelativeLayout {

    public DesignRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
