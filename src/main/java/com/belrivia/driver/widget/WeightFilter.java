package com.belrivia.driver.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Weight input: digits with at most one "." and one decimal. An edit that would leave anything else
 * is refused.
 */
public class WeightFilter implements InputFilter {

    private static final Pattern WEIGHT = Pattern.compile("\\d+(\\.\\d?)?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        return result.isEmpty() || WEIGHT.matcher(result).matches() ? null : "";
    }
}
