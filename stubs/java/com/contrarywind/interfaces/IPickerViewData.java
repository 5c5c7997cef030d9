// Stand-in for the Android-PickerView library (no registry serves it): an item that gives the text
// a picker wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
