/*
 * Checks which RecyclerView rows get a bottom offset from SeparatorItemDecoration. A row is marked
 * by view type 1, whose holder implements WithSeparator. The recycler is measured and laid out at
 * 100 by 500 so that all four 10 px rows exist as children, and each child's offsets are read into
 * a fresh Rect.
 */
package ru.quasano.kassa.core.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SeparatorItemDecorationTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Implementing WithSeparator is the only difference from Holder, so it alone marks a row.
     */
    private class SeparatedHolder(view: View) : RecyclerView.ViewHolder(view), WithSeparator

    @Test
    fun onlySeparatedRowsBeforeTheLastOneGetALine() {
        val context = RuntimeEnvironment.getApplication()
        // Rows 0, 2 and 3 are marked; row 3 is also the last row.
        val separated = listOf(true, false, true, true)
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = separated.size
                override fun getItemViewType(position: Int) = if (separated[position]) 1 else 0
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val view = View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 10) }
                    return if (viewType == 1) SeparatedHolder(view) else Holder(view)
                }
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            }
            // Without measure and layout the recycler has no children to read offsets from; 500 px
            // fits all four 10 px rows.
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 500)
        }
        // spaceSize and the separator height are set to different values, so the offsets show
        // which of the two is used.
        val decoration = SeparatorItemDecoration(context, spaceSize = 16, separatorHeightPx = 3)

        val bottoms = (0 until recycler.childCount).map { index ->
            Rect().also { decoration.getItemOffsets(it, recycler.getChildAt(index), recycler, RecyclerView.State()) }.bottom
        }

        // Marked rows 0 and 2 get the 3 px separator height. Row 1 is unmarked and row 3 is last,
        // so both get 0; the space of 16 never appears as a bottom offset.
        assertEquals(listOf(3, 0, 3, 0), bottoms)
    }
}
