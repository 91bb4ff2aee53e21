/*
 * Stand-in for ComponentBase of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: what every part of a chart has, whether it is drawn and its text size in dp.
 */
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;
    private float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
