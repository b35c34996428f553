/*
 * Stand-in for the wheel picker library's listener (not served here); month runs from 1 to 12.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
