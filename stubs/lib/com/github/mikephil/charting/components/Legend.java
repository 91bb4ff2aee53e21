/*
 * Stand-in for Legend of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven repository
 * serves: the data sets' labels, which the stand-in chart does not draw.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
