// Stand-in for MPAndroidChart's AxisBase (not served here): the labels of an axis between its
// minimum and maximum.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    /** Values of the labels, set by computeAxis. */
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;

    private ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private int axisLineColor = Color.GRAY;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int gridColor = Color.LTGRAY;
    private int labelCount = 6;
    private boolean forceLabels;
    private float xOffset;
    private float yOffset;
    private boolean enabled = true;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private boolean centerAxisLabels;

    /** Spreads the labels from [min] to [max]: labelCount of them, or granularity steps apart. */
    public void computeAxis(float min, float max) {
        float lo = Float.isNaN(axisMinimum) ? min : axisMinimum;
        float hi = Float.isNaN(axisMaximum) ? max : axisMaximum;
        int count = Math.max(1, labelCount);
        if (count == 1 || hi <= lo) {
            mEntries = new float[]{lo};
        } else {
            // Labels start at lo and are spread evenly here, unlike MPAndroidChart, whose axis
            // renderer rounds the step to a readable number and puts the labels on its multiples.
            float step = (hi - lo) / (count - 1);
            if (!forceLabels && granularityEnabled && step < granularity) {
                step = granularity;
                count = (int) ((hi - lo) / step) + 1;
            }
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                mEntries[i] = lo + step * i;
            }
        }
        mEntryCount = mEntries.length;
        mCenteredEntries = mEntries.clone();
    }

    public float getAxisMin(float dataMin) {
        return Float.isNaN(axisMinimum) ? dataMin : axisMinimum;
    }

    public float getAxisMax(float dataMax) {
        return Float.isNaN(axisMaximum) ? dataMax : axisMaximum;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        setLabelCount(labelCount, false);
    }

    public void setLabelCount(int labelCount, boolean force) {
        // Nothing clamps the count here, unlike MPAndroidChart, which keeps the label count
        // between 2 and 25.
        this.labelCount = labelCount;
        this.forceLabels = force;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        // This setter does not switch granularity on here, unlike MPAndroidChart, whose setter
        // also enables it.
        this.granularity = granularity;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        // Only the value is stored here, and NaN means no bound; MPAndroidChart's setter also
        // marks the bound as custom and updates the axis range.
        this.axisMinimum = axisMinimum;
    }

    public void setAxisMaxValue(float max) {
        this.axisMaximum = max;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }
}
