// Stand-in for MPAndroidChart's Legend (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.components;

/** The row under the chart that names each data set with its colour. */
public class Legend extends ComponentBase {
}
