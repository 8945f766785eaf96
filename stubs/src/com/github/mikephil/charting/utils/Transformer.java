// Stand-in for MPAndroidChart's Transformer (not served here): maps chart values to pixels of the
// content area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float minX;
    private float rangeX = 1f;
    private float minY;
    private float rangeY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float minX, float rangeX, float minY, float rangeY) {
        this.minX = minX;
        this.rangeX = rangeX <= 0f ? 1f : rangeX;
        this.minY = minY;
        this.rangeY = rangeY <= 0f ? 1f : rangeY;
    }

    /** Turns the (x, y) value pairs in [pts] into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF content = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            // Values map linearly into the content area with no zoom or pan, unlike
            // MPAndroidChart, whose touch matrix adds both.
            pts[i] = content.left + (pts[i] - minX) / rangeX * content.width();
            pts[i + 1] = content.bottom - (pts[i + 1] - minY) / rangeY * content.height();
        }
    }
}
