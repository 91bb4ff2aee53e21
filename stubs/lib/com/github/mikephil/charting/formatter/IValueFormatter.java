/*
 * Stand-in for IValueFormatter of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: the text written at an entry's value.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
