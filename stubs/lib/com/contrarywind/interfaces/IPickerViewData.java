// Small replacement of the Android-PickerView library, written for this app: an item that
// gives the text the options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
