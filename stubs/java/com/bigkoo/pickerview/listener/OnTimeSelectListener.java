// Stand-in for Android-PickerView's time listener (the library is served by no registry reached
// here): called with the chosen date when a time picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
