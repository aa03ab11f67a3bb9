package com.belrivia.driver.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button for the project's layouts; its sizes are the ones the layout gives.
 */
public class DesignButton extends AppCompatButton {

    public DesignButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
