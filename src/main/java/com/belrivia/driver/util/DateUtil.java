package com.belrivia.driver.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Formats a server time given as Unix seconds, e.g. ("1714545000", "HH:mm"). Text that is not
     * a number is returned unchanged.
     */
    public static String formatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(time) * 1000));
    }

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05"; a negative count (time already past) gets a
     * leading "-".
     */
    public static String transformSecondToDate(long seconds) {
        String sign = seconds < 0 ? "-" : "";
        seconds = Math.abs(seconds);
        return String.format(Locale.getDefault(), "%s%02d:%02d:%02d", sign, seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
