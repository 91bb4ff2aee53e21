/*
 * Stand-in for AxisBase of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: an axis's line, labels with their formatter, label count and minimum (grid lines
 * are not drawn here).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private IAxisValueFormatter mValueFormatter = (value, axis) -> String.valueOf((int) value);
    private int mLabelCount = 6;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private float mAxisMinimum = 0f;

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    /** At most count labels are drawn; force (drawing exactly count) is not kept here. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(1, count);
    }

    /** Grid lines are not drawn here. */
    public void setDrawGridLines(boolean enabled) {
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }
}
