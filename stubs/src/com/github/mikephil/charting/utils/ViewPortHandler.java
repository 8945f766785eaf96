// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's size and the
// content area inside its offsets.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;
    private float maxScaleX = 1f;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float offsetRight() {
        return chartWidth - content.right;
    }

    public float offsetBottom() {
        return chartHeight - content.bottom;
    }

    public boolean isInBoundsX(float x) {
        return x >= content.left - 1f && x <= content.right + 1f;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public void setMaximumScaleX(float maxScaleX) {
        // Values below 1 become 1 here, unlike MPAndroidChart, where a value of 0 means no limit.
        this.maxScaleX = Math.max(1f, maxScaleX);
    }
}
