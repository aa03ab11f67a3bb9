/*
 * Holds static helpers. The text helpers guard against null; the number helpers parse leniently so
 * bad input gives 0 instead of an exception. The view helpers read the status bar size and hide
 * the soft keyboard.
 */
package com.belrivia.driver.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;

/**
 * Null-safe text and number helpers for server values, and a few view helpers. The to* parsers
 * give 0 for null or text that is not a number.
 */
public class Utils {

    public static String getNotNull(String s) {
        // Turns null into the empty string and leaves every other value unchanged.
        return s == null ? "" : s;
    }

    public static boolean isValidString(String s) {
        return !TextUtils.isEmpty(s);
    }

    /**
     * E.g. ("12.5", 2) gives "12.50"; rounds half up.
     */
    public static String formatPrice(String price, int scale) {
        // Parses leniently first, so "abc" gives "0.00" at scale 2. ("12.345", 2) gives "12.35",
        // because BigDecimal.valueOf keeps the decimal digits that Double.toString shows.
        // toPlainString avoids exponent notation for large or small values.
        return BigDecimal.valueOf(toDouble(price)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static double toDouble(String s) {
        try {
            // Double.parseDouble throws NullPointerException on null, which is why that exception
            // is caught as well.
            return Double.parseDouble(s);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String s) {
        try {
            // Integer.parseInt throws NumberFormatException for null too. Text with a decimal
            // point, such as "12.5", also gives 0.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, and the method then reports
        // a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes the keyboard for the window that the given view is attached to.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
