// Stand-in for Android-PickerView's IPickerViewData (no registry serves the library): the text an
// option shows in OptionsPickerView.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
