// Stand-in for MPAndroidChart's ValueFormatter (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns values into the texts a chart shows; subclasses override what they need. */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    /** Text of a value: a number with at most two decimals. */
    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /** Text of an axis label at the given axis value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
