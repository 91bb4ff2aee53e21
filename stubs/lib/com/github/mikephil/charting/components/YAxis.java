/*
 * Stand-in for YAxis of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven repository
 * serves: a value axis at one side of the chart, with an optional line at zero.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean mDrawZeroLine = false;

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }
}
