/*
 * Stand-in for XAxis of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven repository
 * serves: the axis along the bars; the stand-in chart always draws its labels below them.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
