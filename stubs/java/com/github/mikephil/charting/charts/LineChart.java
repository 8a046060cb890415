// Stand-in for MPAndroidChart's LineChart (no registry serves the library), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws the data sets of its LineData as lines (straight or smoothed by each set's mode, filled
 * where asked, with circles and values where asked) over the axes' grid and labels, with a legend
 * and a description when they are on, or the no-data text while it has none. It does not react
 * to touch.
 */
public class LineChart extends ViewGroup {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final ValueFormatter mValueFormatter = new ValueFormatter();
    /**
     * The flag is only stored: this stub handles no touch at all, unlike the library's LineChart,
     * where enabled touch gives dragging, zooming and highlighting.
     */
    private boolean mTouchEnabled = true;
    /**
     * Empty by default, so a chart with no data and no call to setNoDataText shows nothing; the
     * library shows a default message instead.
     */
    private String mNoDataText = "";

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final Path mPath = new Path();
    private float mDensity;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1.5f * mDensity);
        mFillPaint.setStyle(Paint.Style.FILL);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(0.5f * mDensity);
        mTextPaint.setTextSize(10f * mDensity);
    }

    public LineData getData() { return mData; }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Removes the data; the chart then shows only the no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Text shown in the middle while the chart has no data. */
    public void setNoDataText(String text) {
        mNoDataText = text != null ? text : "";
        invalidate();
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public Description getDescription() { return mDescription; }

    public boolean isTouchEnabled() { return mTouchEnabled; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(mXAxis.getTextColor());
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calculateRanges();

        float pad = 4f * mDensity;
        float lineHeight = mTextPaint.getTextSize() * 1.4f;
        float left = pad, top = pad, right = pad, bottom = pad;
        if (drawsLabels(mAxisLeft)) left += widestLabel(mAxisLeft) + pad;
        if (drawsLabels(mAxisRight)) right += widestLabel(mAxisRight) + pad;
        if (drawsLabels(mAxisLeft) || drawsLabels(mAxisRight)) top += mTextPaint.getTextSize() / 2f;
        if (drawsLabels(mXAxis)) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += lineHeight;
            else bottom += lineHeight;
        }
        if (mLegend.isEnabled()) bottom += lineHeight;
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
        if (mContent.width() <= 0 || mContent.height() <= 0) return;

        drawGridAndAxes(canvas);
        canvas.save();
        canvas.clipRect(mContent);
        for (LineDataSet set : mData.getDataSets()) drawDataSet(canvas, set);
        canvas.restore();
        for (LineDataSet set : mData.getDataSets()) drawCirclesAndValues(canvas, set);
        drawLabels(canvas, pad);
        drawLegendAndDescription(canvas, pad);
    }

    /** Ranges of the axes from the data; a y axis without data sets takes the other one's range. */
    private void calculateRanges() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] leftRange = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] rightRange = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : mData.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? rightRange : leftRange;
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (leftRange[0] > leftRange[1]) leftRange = rightRange;
        if (rightRange[0] > rightRange[1]) rightRange = leftRange;
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(leftRange[0], leftRange[1]);
        mAxisRight.calculate(rightRange[0], rightRange[1]);
    }

    private YAxis axisOf(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * mContent.width();
    }

    private float toPixelY(YAxis axis, float y) {
        return mContent.bottom - (y - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * mContent.height();
    }

    private static boolean drawsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(AxisBase axis) {
        float widest = 0f;
        for (float value : axis.getLabelValues()) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return widest;
    }

    private void drawGridAndAxes(Canvas canvas) {
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            mGridPaint.setColor(axis.getGridColor());
            if (axis.isDrawGridLinesEnabled()) {
                for (float value : axis.getLabelValues()) {
                    float y = toPixelY(axis, value);
                    canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                float x = axis == mAxisLeft ? mContent.left : mContent.right;
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            }
        }
        if (!mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        if (mXAxis.isDrawGridLinesEnabled()) {
            for (float value : mXAxis.getLabelValues()) {
                float x = toPixelX(value);
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mGridPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mGridPaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        YAxis axis = axisOf(set);
        int n = entries.size();
        float[] px = new float[n];
        float[] py = new float[n];
        for (int i = 0; i < n; i++) {
            px[i] = toPixelX(entries.get(i).getX());
            py[i] = toPixelY(axis, entries.get(i).getY());
        }
        mPath.reset();
        mPath.moveTo(px[0], py[0]);
        for (int i = 1; i < n; i++) {
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // control points follow the slope through each point's neighbours
                int prev2 = Math.max(i - 2, 0), next = Math.min(i + 1, n - 1);
                float intensity = 0.2f;
                // The smoothing strength is fixed at 0.2, the library's default; the library lets
                // each data set change it through its cubic intensity setter.
                mPath.cubicTo(
                        px[i - 1] + (px[i] - px[prev2]) * intensity, py[i - 1] + (py[i] - py[prev2]) * intensity,
                        px[i] - (px[next] - px[i - 1]) * intensity, py[i] - (py[next] - py[i - 1]) * intensity,
                        px[i], py[i]);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (px[i - 1] + px[i]) / 2f;
                mPath.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
            } else {
                mPath.lineTo(px[i], py[i]);
            }
        }
        if (set.isDrawFilledEnabled() && n > 1) {
            Path fill = new Path(mPath);
            fill.lineTo(px[n - 1], mContent.bottom);
            fill.lineTo(px[0], mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                // The fill takes the line colour at alpha 85. The library keeps a separate fill
                // colour on each data set, so setColor does not change the fill there.
                mFillPaint.setColor(set.getColor());
                mFillPaint.setAlpha(85);
                canvas.drawPath(fill, mFillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        canvas.drawPath(mPath, mLinePaint);
    }

    private void drawCirclesAndValues(Canvas canvas, LineDataSet set) {
        YAxis axis = axisOf(set);
        List<Entry> entries = set.getEntries();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(axis, e.getY());
            if (!mContent.contains(x, y)) continue;
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setColor(set.getCircleColor(i));
                // Circles are drawn solid here; the library by default draws each circle with a
                // hole in its middle.
                canvas.drawCircle(x, y, set.getCircleRadius() * mDensity, mFillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                mTextPaint.setColor(set.getValueTextColor());
                // Values go through this chart's own formatter; the library formats them with each
                // data set's value formatter.
                canvas.drawText(mValueFormatter.getFormattedValue(e.getY()), x, y - 5f * mDensity, mTextPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas, float pad) {
        float textSize = mTextPaint.getTextSize();
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!drawsLabels(axis)) continue;
            boolean isLeft = axis == mAxisLeft;
            mTextPaint.setColor(axis.getTextColor());
            mTextPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = isLeft ? mContent.left - pad : mContent.right + pad;
            for (float value : axis.getLabelValues()) {
                String label = axis.getValueFormatter().getAxisLabel(value, axis);
                canvas.drawText(label, x, toPixelY(axis, value) + textSize / 3f, mTextPaint);
            }
        }
        if (!drawsLabels(mXAxis)) return;
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                ? mContent.top - pad : mContent.bottom + pad + textSize;
        float lastRight = -Float.MAX_VALUE;
        for (float value : mXAxis.getLabelValues()) {
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (label == null || label.isEmpty()) continue;
            float width = mTextPaint.measureText(label);
            float start = Math.max(0f, Math.min(toPixelX(value) - width / 2f, getWidth() - width));
            // a label that would overlap the one before it is left out
            if (start < lastRight + pad) continue;
            canvas.drawText(label, start, baseline, mTextPaint);
            lastRight = start + width;
        }
    }

    private void drawLegendAndDescription(Canvas canvas, float pad) {
        float textSize = mTextPaint.getTextSize();
        float baseline = getHeight() - pad;
        if (mLegend.isEnabled()) {
            float x = pad;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setColor(mLegend.getTextColor());
            for (LineDataSet set : mData.getDataSets()) {
                String label = set.getLabel();
                if (label == null || label.isEmpty()) continue;
                mFillPaint.setColor(set.getColor());
                canvas.drawRect(x, baseline - textSize * 0.8f, x + textSize * 0.8f, baseline, mFillPaint);
                x += textSize * 0.8f + pad;
                canvas.drawText(label, x, baseline, mTextPaint);
                x += mTextPaint.measureText(label) + 3 * pad;
            }
        }
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(mDescription.getTextColor());
            canvas.drawText(mDescription.getText(), getWidth() - pad, baseline, mTextPaint);
        }
    }
}
