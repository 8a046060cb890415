// Stand-in for MPAndroidChart's YAxis (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.components;

/** A vertical axis, on the chart's left or right side. */
public class YAxis extends AxisBase {

    /** The side of the axis a data set is scaled against. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mSide;

    public YAxis(AxisDependency side) {
        mSide = side;
    }

    public AxisDependency getAxisDependency() { return mSide; }

    /** A tenth of the data range stays free above and below the data. */
    @Override
    protected float getSpaceFraction() { return 0.1f; }
}
