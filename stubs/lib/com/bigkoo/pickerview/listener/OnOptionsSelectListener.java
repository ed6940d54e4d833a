// Small replacement of the Android-PickerView library, written for this app: called with the
// chosen position of each level when the options picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
