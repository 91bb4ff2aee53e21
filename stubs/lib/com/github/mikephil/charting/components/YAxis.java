/*
 * Stand-in for YAxis of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven repository
 * serves: a value axis at one side of the chart; the stand-in chart reads only its minimum.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The zero line is not drawn here. */
    public void setDrawZeroLine(boolean enabled) {
    }
}
