// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview.configure): what the
// builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Holds public fields that builders write and pickers read. By default only the year, month and
 * day wheels are shown, and their labels are blank.
 */
public class PickerOptions {
    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public Calendar date, startDate, endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] label = {"", "", "", "", "", ""};
    public int textSizeSp = 18;
    public boolean outSideCancelable = true;
    public int outSideColor = Color.parseColor("#60000000");
    public boolean[] cyclic = {false, false, false};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
