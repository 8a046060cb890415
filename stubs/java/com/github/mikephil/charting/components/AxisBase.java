// Stand-in for MPAndroidChart's AxisBase (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Range, labels and grid of a chart axis. */
public abstract class AxisBase extends ComponentBase {
    /** Axis range, worked out from the data by the chart unless set through the setters. */
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    protected boolean mCustomAxisMax = false;
    protected boolean mCustomAxisMin = false;

    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mGranularity = 0f;
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private int mGridColor = Color.GRAY;
    private ValueFormatter mValueFormatter;

    public float getAxisMaximum() { return mAxisMaximum; }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() { return mAxisMinimum; }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public int getLabelCount() { return mLabelCount; }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(0, count);
        mForceLabels = false;
    }

    /** force: labels spread evenly from minimum to maximum whatever the granularity. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public float getGranularity() { return mGranularity; }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) { mGranularity = granularity; }

    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return mDrawLabels; }

    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }

    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }

    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }

    public int getGridColor() { return mGridColor; }

    public void setGridColor(int color) { mGridColor = color; }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    /** Share of the data range left free above and below the data. */
    protected float getSpaceFraction() { return 0f; }

    /** Sets the range from the data's smallest and largest value, keeping limits set by hand. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min == 0f) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!mCustomAxisMin) mAxisMinimum = min - range * getSpaceFraction();
        if (!mCustomAxisMax) mAxisMaximum = max + range * getSpaceFraction();
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
    }

    /** Axis values where labels and grid lines go: evenly spaced from minimum to maximum. */
    public List<Float> getLabelValues() {
        List<Float> values = new ArrayList<>();
        int count = Math.max(2, Math.min(mLabelCount, 25));
        float range = mAxisMaximum - mAxisMinimum;
        float step = range / (count - 1);
        if (!mForceLabels && step < mGranularity) step = mGranularity;
        if (!(step > 0f)) {
            values.add(mAxisMinimum);
            return values;
        }
        for (int i = 0; ; i++) {
            float value = mAxisMinimum + i * step;
            if (value > mAxisMaximum + step * 1e-3f) break;
            values.add(value);
        }
        return values;
    }
}
