/*
 * Stand-in for OnOptionsSelectListener of Android-PickerView (com.bigkoo.pickerview), which no Maven
 * repository serves: told the index picked (options2 and options3 are 0, v is null).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
