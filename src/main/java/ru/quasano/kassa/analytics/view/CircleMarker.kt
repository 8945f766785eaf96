/*
 * Chart highlight marker that draws a 16 px circle in the given colour with an 8 px white circle
 * on top, giving a ring. It ignores the highlighted entry's content and uses a zero offset.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

internal class CircleMarker(val context: Context, private val circleColor: Int) : IMarker {

    private val bigRadius = 16f
    private val smallRadius = 8f
    private val offsetPoint = MPPointF(0f, 0f)
    private val externalPaint = Paint().also { it.color = circleColor }
    private val internalPaint = Paint().also { it.color = Color.WHITE }

    override fun getOffset(): MPPointF = offsetPoint

    /**
     * Returns the draw coordinates themselves as the offset.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF =
        MPPointF(posX, posY)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // do nothing
    }

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
        // The white circle must be drawn second so it covers the centre; with a null canvas
        // nothing is drawn.
        canvas?.drawCircle(posX, posY, bigRadius, externalPaint)
        canvas?.drawCircle(posX, posY, smallRadius, internalPaint)
    }
}
