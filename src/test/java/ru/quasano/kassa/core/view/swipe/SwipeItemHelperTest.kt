/*
 * Drives SwipeItemHelper with synthetic touch events on a RecyclerView of two 400 by 100 rows.
 * Each row is a FrameLayout whose first child is a 100 px menu and whose second child is the
 * content; SwipeItem.Presenter exposes both. A swipe shows up as the content's translationX. The
 * drag listener records start and stop, so the test can check that each swipe makes exactly one
 * drag.
 */
package ru.quasano.kassa.core.view.swipe

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwipeItemHelperTest {

    /**
     * The child order is what ties the views to their roles: index 0 is the menu and index 1 is
     * the content.
     */
    private class Row(view: FrameLayout) : RecyclerView.ViewHolder(view), SwipeItem.Presenter {
        override val swipeMenuContainer: View = view.getChildAt(0)
        override val contentContainer: View = view.getChildAt(1)
    }

    private val context = RuntimeEnvironment.getApplication()
    private val recycler = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<Row>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(400, 100)
                addView(View(context), FrameLayout.LayoutParams(100, 100))
                addView(View(context), FrameLayout.LayoutParams(400, 100))
            })
            override fun onBindViewHolder(holder: Row, position: Int) = Unit
        }
        // Layout places the rows at y 0 to 100 and 100 to 200, so touches at y 50 and 150 hit rows
        // 0 and 1.
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
    }
    private val drags = mutableListOf<String>()
    private val helper = SwipeItemHelper(context, { true }, object : SwipeItemHelper.DragListener {
        override fun onStartDrag() { drags += "start" }
        override fun onStopDrag() { drags += "stop" }
    })

    private fun content(position: Int) = (recycler.findViewHolderForAdapterPosition(position) as Row).contentContainer

    /**
     * Every swipe starts at x 350 and moves left to toX, with all events sharing one timestamp.
     * DOWN and the first MOVE go through onInterceptTouchEvent, as a RecyclerView would send them,
     * and the MOVE also reaches onTouchEvent once the helper intercepts. A second MOVE and the UP
     * always go to onTouchEvent.
     */
    private fun swipe(y: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, x: Float) = MotionEvent.obtain(time, time, action, x, y, 0)
        helper.onInterceptTouchEvent(recycler, event(MotionEvent.ACTION_DOWN, 350f))
        val move = event(MotionEvent.ACTION_MOVE, toX)
        if (helper.onInterceptTouchEvent(recycler, move)) helper.onTouchEvent(recycler, move)
        helper.onTouchEvent(recycler, event(MotionEvent.ACTION_MOVE, toX))
        helper.onTouchEvent(recycler, event(MotionEvent.ACTION_UP, toX))
    }

    @Test
    fun rowOpensPastHalfTheMenuAndOnlyOneStaysOpen() {
        // 350 to 320 is a 30 px drag, less than half of the 100 px menu, so the row springs back
        // to 0.
        swipe(y = 50f, toX = 320f)
        assertEquals(0f, content(0).translationX)

        // 350 to 200 is 150 px, more than half the menu, so the row opens and stops at -100, the
        // menu width, not at -150.
        swipe(y = 50f, toX = 200f)
        assertEquals(-100f, content(0).translationX)

        // Opening row 1 closes row 0, so only one row stays open.
        swipe(y = 150f, toX = 200f)
        assertEquals(0f, content(0).translationX)
        assertEquals(-100f, content(1).translationX)

        // forceCancel closes the open row without adding a drag event.
        helper.forceCancel()
        assertEquals(0f, content(1).translationX)
        // One start and stop pair for each of the three swipes, and nothing from forceCancel.
        assertEquals(listOf("start", "stop", "start", "stop", "start", "stop"), drags)
    }
}
