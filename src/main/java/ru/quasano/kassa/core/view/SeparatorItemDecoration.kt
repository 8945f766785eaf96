/*
 * Separator lines for a RecyclerView. getItemOffsets reserves separatorHeightPx below each
 * qualifying row, and onDraw paints the line into that gap. Both ask hasSeparator, so the reserved
 * space and the drawn line always match.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.R

/**
 * Draws a line under every row whose holder is [WithSeparator], except the last row of the list.
 * The line starts [spaceSize] pixels from the left edge and is [separatorHeightPx] thick.
 */
class SeparatorItemDecoration(
    context: Context,
    private val spaceSize: Int = 0,
    private val separatorHeightPx: Int = context.resources.getDimensionPixelSize(R.dimen.separator_height)
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_separator)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Reserving the space below the row keeps the line from overlapping the next row.
        outRect.set(0, 0, 0, if (hasSeparator(view, parent)) separatorHeightPx else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (hasSeparator(child, parent)) {
                // Adding translationY keeps the line under a row that is moving during an item
                // animation.
                val top = child.bottom + child.translationY
                // The line runs from spaceSize past the left padding to the right padding, which
                // leaves an indent at the start.
                canvas.drawRect(
                    (parent.paddingLeft + spaceSize).toFloat(),
                    top,
                    (parent.width - parent.paddingRight).toFloat(),
                    top + separatorHeightPx,
                    paint
                )
            }
        }
    }

    private fun hasSeparator(view: View, parent: RecyclerView): Boolean {
        val holder = parent.getChildViewHolder(view) ?: return false
        // bindingAdapterPosition is NO_POSITION for a row that is being removed or is not yet
        // bound, and such rows get no line.
        val position = holder.bindingAdapterPosition
        // With 5 items lastPosition is 4, so rows 0 to 3 get a line; an empty or missing adapter
        // gives -1, so no row qualifies.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        return holder is WithSeparator && position != RecyclerView.NO_POSITION && position < lastPosition
    }
}
