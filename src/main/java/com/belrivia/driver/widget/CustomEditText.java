/*
 * Subclasses AppCompatEditText with only the XML inflation constructor, so it is built from a
 * layout and adds no behaviour.
 */
package com.belrivia.driver.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The search box of OrderSearchFragment.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
