// Stand-in for MPAndroidChart's Description (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.components;

/** A text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {
    private String text = "";

    public String getText() { return text; }

    public void setText(String text) { this.text = text != null ? text : ""; }
}
