package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's listener (no registry serves the library): the picked options' indexes. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
