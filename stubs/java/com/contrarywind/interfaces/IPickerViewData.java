// Stand-in for Android-PickerView's item interface (the library is not served by the registries):
// a picker shows each item by the text it returns.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
