/*
 * Stand-in for Legend of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven repository
 * serves: the data sets' labels with their first colour, drawn under the chart.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
