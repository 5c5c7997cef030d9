package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's listener (no registry serves the library): a date was picked. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
