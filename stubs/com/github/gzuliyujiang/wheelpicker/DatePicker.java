/*
 * Stand-in for the wheel picker library's DatePicker (not served here): a dialog around Android's
 * own date widget; confirming it hands the chosen date to the listener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {

    private final DateWheelLayout wheelLayout;
    private final AlertDialog dialog;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        wheelLayout = new DateWheelLayout(activity);
        dialog = new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (listener != null) {
                        listener.onDatePicked(wheelLayout.getYear(), wheelLayout.getMonth() + 1, wheelLayout.getDayOfMonth());
                    }
                })
                .create();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.listener = listener;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void show() {
        dialog.show();
    }
}
