/*
 * Draws the x-axis labels of an MPAndroidChart chart and replaces the base label pass so the first
 * and last labels can be moved inward. Entry values are packed into a float array and converted to
 * pixels by the transformer. Each label inside the viewport's x bounds is then formatted and
 * drawn. The extra shifts apply only when the axis has first/last clipping avoidance enabled.
 */
package ru.quasano.kassa.analytics.view

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

internal class AnalyticsXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    /**
     * Extra pixels added to the first label's rightward shift, on top of half its text width.
     */
    var leftLabelOffset: Int = 0
    /**
     * Pixels subtracted from the last label's x position, applied whether or not the half-width
     * pull-back happened.
     */
    var rightLabelOffset: Int = 0

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled

        // Holds two slots per entry because pointValuesToPixel works on x/y pairs; only even
        // indices are filled, and odd ones stay 0.
        val positions = FloatArray(mXAxis.mEntryCount * 2)

        var i = 0
        while (i < positions.size) {
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2]
            } else {
                positions[i] = mXAxis.mEntries[i / 2]
            }
            i += 2
        }

        // Converts the values to screen pixels in place, so positions[i] becomes each label's x
        // coordinate.
        mTrans.pointValuesToPixel(positions)

        i = 0
        while (i < positions.size) {
            var x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                // The label text uses the raw entry value even when centering moved where it is
                // drawn.
                val label = mXAxis.valueFormatter.getAxisLabel(mXAxis.mEntries[i / 2], mXAxis)

                if (mXAxis.isAvoidFirstLastClippingEnabled) {
                    // The last entry is handled only when there is more than one; with a single
                    // entry, i == 0 falls to the first-label branch instead.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        val width = Utils.calcTextWidth(mAxisLabelPaint, label)
                        // The label is pulled left by half its width only if it is wider than
                        // twice the right offset and its right edge would pass the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2.0f && x + width > mViewPortHandler.chartWidth) {
                            x -= width / 2.0f
                        }
                        x -= rightLabelOffset.toFloat()
                    } else if (i == 0) {
                        // Example: a 40 px label with leftLabelOffset 8 moves right by 20 + 8 = 28
                        // px.
                        x += Utils.calcTextWidth(mAxisLabelPaint, label).toFloat() / 2 + leftLabelOffset
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees)
            }

            i += 2
        }
    }
}
