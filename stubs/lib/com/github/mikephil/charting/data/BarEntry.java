/*
 * Stand-in for BarEntry of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: one bar, at x with height y.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
