/*
 * Stand-in for BarChart of MPAndroidChart v3 (com.github.mikephil.charting), which no Maven
 * repository serves: a view drawing each data set's entries as bars from the left axis's minimum in
 * the set's colours, their values above them through the set's value formatter, the x axis labels
 * through the axis's formatter, the y axes, legend and description; no touch, zoom or animation.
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

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
        invalidate();
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float label = mXAxis.getTextSize() * dp;
        float labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? label + 4 * dp : 0;
        RectF c = mViewPortHandler.getContentRect();
        c.set(getPaddingLeft() + side(mAxisLeft) * dp, getPaddingTop() + valueSize + 4 * dp + (top ? labels : 0),
                getWidth() - getPaddingRight() - side(mAxisRight) * dp, getHeight() - getPaddingBottom() - 4 * dp - (top ? 0 : labels));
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
            float axisY = top ? c.top : c.bottom;
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(c.left, axisY, c.right, axisY, mPaint);
            }
            mPaint.setTextSize(label);
            int step = (int) Math.ceil(count / (float) mXAxis.getLabelCount());
            for (int i = 0; i < count; i++) {
                float x = c.left + (i + 0.5f) * slot;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, c.top, x, c.bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled() && i % step == 0) {
                    canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), x,
                            top ? getPaddingTop() + label : c.bottom + label + 2 * dp, mPaint);
                }
            }
        }
        drawYAxis(canvas, mAxisLeft, true, min, max, c, dp);
        drawYAxis(canvas, mAxisRight, false, min, max, c, dp);

        float bottom = getHeight() - getPaddingBottom() - 2 * dp;
        if (mLegend.isEnabled()) {
            float x = getPaddingLeft() + 4 * dp;
            mPaint.setTextAlign(Paint.Align.LEFT);
            mPaint.setTextSize(mLegend.getTextSize() * dp);
            for (BarDataSet set : sets) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    mPaint.setColor(set.getColor(0));
                    canvas.drawRect(x, bottom - 8 * dp, x + 8 * dp, bottom, mPaint);
                    mPaint.setColor(Color.BLACK);
                    canvas.drawText(set.getLabel(), x + 12 * dp, bottom, mPaint);
                    x += 20 * dp + mPaint.measureText(set.getLabel());
                }
            }
        }
        if (mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setTextSize(mDescription.getTextSize() * dp);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - 4 * dp, bottom, mPaint);
        }
    }

    /** Room in dp beside the content for an axis: its labels when it draws them. */
    private static float side(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled() ? 32 : 8;
    }

    /** The axis line at the content's side, and getLabelCount() grid lines and labels from min to max. */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, float min, float max, RectF c, float dp) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.GRAY);
        float x = left ? c.left : c.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, c.top, x, c.bottom, mPaint);
        }
        if (axis.isDrawZeroLineEnabled() && min <= 0 && max >= 0) {
            float y = c.bottom + min / (max - min) * c.height();
            canvas.drawLine(c.left, y, c.right, y, mPaint);
        }
        mPaint.setTextSize(axis.getTextSize() * dp);
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        int n = Math.max(axis.getLabelCount() - 1, 1);
        for (int i = 0; i <= n; i++) {
            float y = c.bottom - c.height() * i / n;
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getValueFormatter().getFormattedValue(min + (max - min) * i / n, axis),
                        left ? x - 2 * dp : x + 2 * dp, y, mPaint);
            }
        }
    }
}
