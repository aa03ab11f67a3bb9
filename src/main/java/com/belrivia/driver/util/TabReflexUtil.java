/*
 * Reads the tab strip out of TabLayout's private field, then resizes each tab view to its text
 * width with a fixed margin on both sides.
 */
package com.belrivia.driver.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

/**
 * Makes each tab (and so its indicator) as wide as its text. TabLayout offers no setter for this
 * before API 28's tabIndicatorFullWidth, so its private views are reached by reflection.
 */
public class TabReflexUtil {

    public static void reflex(TabLayout tabLayout) {
        // Posting defers the work until the TabLayout has handled pending layout. By then the tab
        // views for tabs added before this call exist in the strip.
        tabLayout.post(() -> {
            try {
                // If this field name or the tab's "textView" field is missing, the exception is
                // caught and logged. The tabs then keep their default sizes, and any tabs already
                // resized stay changed.
                Field stripField = TabLayout.class.getDeclaredField("slidingTabIndicator");
                stripField.setAccessible(true);
                LinearLayout strip = (LinearLayout) stripField.get(tabLayout);
                // For example, at density 3 this is 30px on each side of every tab.
                int margin = SystemUtil.dp2px(10);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    Field textField = tabView.getClass().getDeclaredField("textView");
                    textField.setAccessible(true);
                    TextView textView = (TextView) textField.get(tabView);
                    // Padding is cleared so that the width set below is taken up by the text
                    // alone.
                    tabView.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // The width is measured with the TextView's own paint and text, so it matches
                    // the rendered label.
                    params.width = (int) textView.getPaint().measureText(textView.getText().toString());
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        });
    }
}
