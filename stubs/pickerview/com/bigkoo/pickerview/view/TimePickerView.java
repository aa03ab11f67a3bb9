// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): year, month and
// day wheels kept inside the builder's range (default 1900-01-01 to 2100-12-31); hour, minute and
// second wheels are only hidden or shown by the type. Every wheel turn goes to the change listener,
// confirm to the select listener, both with the date at midnight.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Takes the base view's six named wheels, then hides or labels each one by its type and label. It
 * sets year, month and day in that order, narrowing the month and day bounds after each step to
 * the start and end dates and to the month's length. Every later turn repeats that narrowing
 * before the change listener hears of it.
 */
public class TimePickerView extends BasePickerView {
    private final NumberPicker year, month, day;
    private final Calendar start, end;

    public TimePickerView(PickerOptions options) {
        super(options);
        NumberPicker[] wheels = wheels("year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            String label = options.label[i];
            if (label != null && !label.isEmpty()) wheels[i].setFormatter(value -> value + label);
        }
        year = wheels[0];
        month = wheels[1];
        day = wheels[2];
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        setRange(year, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        updateRanges();
        month.setValue(date.get(Calendar.MONTH) + 1);
        updateRanges();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) -> {
            updateRanges();
            if (options.timeSelectChangeListener != null) options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        };
        year.setOnValueChangedListener(changed);
        month.setOnValueChangedListener(changed);
        day.setOnValueChangedListener(changed);
    }

    private void updateRanges() {
        int y = year.getValue();
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1;
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1;
        setRange(month, y == sy ? sm : 1, y == ey ? em : 12);
        int m = month.getValue();
        setRange(day, y == sy && m == sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                y == ey && m == em ? end.get(Calendar.DAY_OF_MONTH)
                        : new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** NumberPicker keeps its value inside the new bounds. */
    private static void setRange(NumberPicker wheel, int min, int max) {
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(false);
    }

    private Date getDate() {
        return new GregorianCalendar(year.getValue(), month.getValue() - 1, day.getValue()).getTime();
    }

    @Override
    protected void returnData() {
        options.timeSelectListener.onTimeSelect(getDate(), getClickView());
    }
}
