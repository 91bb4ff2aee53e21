/*
 * Stand-in for Description of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: a chart's description text, which the stand-in chart does not draw.
 */
package com.github.mikephil.charting.components;

public class Description {

    private String mText = "Description Label";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
