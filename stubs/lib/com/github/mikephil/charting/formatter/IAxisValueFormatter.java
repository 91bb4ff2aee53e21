/*
 * Stand-in for IAxisValueFormatter of MPAndroidChart v3 (com.github.mikephil.charting), which no
 * Maven repository serves: the text of an axis label at a position.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
