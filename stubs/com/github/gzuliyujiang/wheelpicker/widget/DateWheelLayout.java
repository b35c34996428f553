/*
 * Stand-in for the wheel picker library's DateWheelLayout (not served here): Android's own date
 * widget, limited to a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.DatePicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends DatePicker {

    public DateWheelLayout(Context context) {
        super(context);
    }

    /** Dates from first to last can be chosen; selected is the one shown at first. */
    public void setRange(DateEntity first, DateEntity last, DateEntity selected) {
        setMinDate(first.toTimeInMillis());
        setMaxDate(last.toTimeInMillis());
        updateDate(selected.year, selected.month - 1, selected.day);
    }

    /** Android's widget always chooses year, month and day, the one mode (0) this app asks for. */
    public void setDateMode(int dateMode) {
    }
}
