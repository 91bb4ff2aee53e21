/*
 * Stand-in for ViewPortHandler of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: the area of the chart view that the data is drawn in.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
