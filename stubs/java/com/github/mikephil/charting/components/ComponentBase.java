// Stand-in for MPAndroidChart's ComponentBase (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: on/off and a text colour. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() { return mEnabled; }

    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int color) { mTextColor = color; }
}
