package com.belrivia.driver.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView for the project's layouts; its sizes are the ones the layout gives.
 */
public class DesignTextView extends AppCompatTextView {

    public DesignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
