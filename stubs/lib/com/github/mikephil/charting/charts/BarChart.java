/*
 * Stand-in for BarChart of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: a view drawing each data set's entries as bars from the left axis's minimum in
 * the set's colours, their values above them through the set's value formatter, and the x axis with
 * its labels through the axis's formatter below them. The y axes, legend and description, which the
 * app turns off or leaves empty, are not drawn; no touch, zoom or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Each draw scales the bars from the left axis minimum up to the tallest entry, so the tallest bar
 * reaches the top of the content area, unlike MPAndroidChart, which by default leaves space above
 * it.
 */
public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The description is kept but not drawn here. */
    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data nothing is drawn, unlike MPAndroidChart, which writes its no-data text in
        // the view.
        if (mData == null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        List<BarDataSet> sets = mData.getDataSets();
        float min = mAxisLeft.getAxisMinimum();
        float max = min;
        float valueSize = 0;
        int count = 0;
        for (BarDataSet set : sets) {
            valueSize = Math.max(valueSize, set.getValueTextSize() * dp);
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
                count = Math.max(count, (int) e.getX() + 1);
            }
        }
        if (max == min) {
            max = min + 1;
        }
        float label = mXAxis.getTextSize() * dp;
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? label + 4 * dp : 0;
        RectF c = mViewPortHandler.getContentRect();
        c.set(getPaddingLeft() + 8 * dp, getPaddingTop() + valueSize + 4 * dp,
                getWidth() - getPaddingRight() - 8 * dp, getHeight() - getPaddingBottom() - 4 * dp - labels);
        float slot = c.width() / Math.max(count, 1);

        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            mPaint.setTextSize(set.getValueTextSize() * dp);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float x = c.left + (e.getX() + 0.5f) * slot;
                float y = c.bottom - (Math.max(e.getY(), min) - min) / (max - min) * c.height();
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x - slot * 0.425f, y, x + slot * 0.425f, c.bottom, mPaint);
                mPaint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler), x, y - 4 * dp, mPaint);
            }
        }

        mPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mPaint);
            }
            mPaint.setTextSize(label);
            // Labels go below the bars whatever position the axis is set to, on every step-th
            // slot; for example, count 12 and label count 5 give step 3, so labels at 0, 3, 6 and
            // 9.
            int step = (int) Math.ceil(count / (float) mXAxis.getLabelCount());
            for (int i = 0; i < count; i++) {
                if (mXAxis.isDrawLabelsEnabled() && i % step == 0) {
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis),
                            c.left + (i + 0.5f) * slot, c.bottom + label + 2 * dp, mPaint);
                }
            }
        }
    }
}
