/*
 * Stand-in for BarDataSet of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: bars with their colours (repeated when fewer than the bars) and how their values
 * are written above them.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {

    private final List<BarEntry> mEntries;
    private List<Integer> mColors = new ArrayList<>();
    private IValueFormatter mValueFormatter = (value, entry, dataSetIndex, viewPortHandler) -> String.valueOf(value);
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;

    /**
     * The label is dropped here, unlike MPAndroidChart, which keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        mEntries = yVals;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<BarEntry> getEntries() {
        return mEntries;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public IValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(IValueFormatter f) {
        mValueFormatter = f;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
