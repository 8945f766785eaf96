/*
 * Gives a RecyclerView grid even gaps: the outer edges and the gaps between cells all come to
 * spacing px.
 */
package ru.quasano.kassa.chat.images

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacing] px around and between the cells of a grid of [spanCount] columns.
 */
internal class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // With spanCount 3 and spacing 12, the left/right offsets are 12/4, 8/8 and 4/12. Each
        // edge is 12, and each inner gap is 4+8=12.
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) {
            outRect.top = spacing
        }
        outRect.bottom = spacing
    }
}
