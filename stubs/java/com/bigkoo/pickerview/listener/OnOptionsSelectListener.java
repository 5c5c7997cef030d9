// Stand-in for Android-PickerView's options listener (the library is served by no registry
// reached here): called with the chosen index of each level when an options picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
