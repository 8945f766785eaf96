/*
 * Works as an item touch listener on one RecyclerView: onInterceptTouchEvent watches each gesture,
 * and once it claims a horizontal drag, onTouchEvent moves that row's content and settles it on
 * release. The helper remembers the row being touched, the one left open and the gesture's
 * starting point, and every move goes through setOffset, which keeps the content between fully
 * open and closed.
 */
package ru.quasano.kassa.core.view.swipe

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets rows whose holder is a [SwipeItem.Presenter] (and passes [viewHolderChecker]) be swiped to
 * the left to uncover their menu. A row released past half of the menu width stays open, otherwise
 * it closes; only one row is open at a time. [dragListener] hears when a swipe starts and ends.
 */
class SwipeItemHelper(
    context: Context,
    private val viewHolderChecker: (RecyclerView.ViewHolder) -> Boolean,
    private val dragListener: DragListener? = null
) : RecyclerView.SimpleOnItemTouchListener() {

    interface DragListener {
        fun onStartDrag()
        fun onStopDrag()
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var recyclerView: RecyclerView? = null
    private var touched: SwipeItem.Presenter? = null
    private var opened: SwipeItem.Presenter? = null
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var dragging = false

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Attaching again to the same list is ignored, so the listener is never added twice; any
        // other list, or null, first detaches from the old one and closes its rows.
        if (this.recyclerView === recyclerView) return
        detachFromRecyclerView()
        this.recyclerView = recyclerView
        recyclerView?.addOnItemTouchListener(this)
    }

    fun detachFromRecyclerView() {
        forceCancel()
        recyclerView?.removeOnItemTouchListener(this)
        recyclerView = null
    }

    /**
     * Closes the open row at once and ends a swipe in progress.
     */
    fun forceCancel() {
        opened?.let { setOffset(it, 0f) }
        touched?.let { setOffset(it, 0f) }
        opened = null
        touched = null
        stopDrag()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                touched = findPresenter(rv, e)
                // A touch anywhere but the open row, including empty space or a row that cannot
                // swipe, closes it.
                if (opened != null && opened !== touched) {
                    opened?.let { setOffset(it, 0f) }
                    opened = null
                }
                // The drag continues from where the row already is, so an open row can be dragged
                // shut.
                startTranslation = touched?.contentContainer?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // The swipe is claimed only after the finger passes the system touch slop and
                // moves more sideways than vertically; vertical moves stay with the list's
                // scrolling.
                if (touched != null && !dragging && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    dragging = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    dragListener?.onStartDrag()
                    // Returning true makes the list send the rest of the gesture to onTouchEvent.
                    return true
                }
            }
            // A tap without a drag ends here, so no row stays marked as touched.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched = null
        }
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val item = touched ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> setOffset(item, startTranslation + e.x - downX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val menuWidth = item.swipeMenuContainer.width
                // With a 240 px menu, a release at -150 opens the row fully at -240 and a release
                // at -100 closes it; a cancel always closes.
                val open = e.actionMasked == MotionEvent.ACTION_UP &&
                    -item.contentContainer.translationX > menuWidth / 2f
                setOffset(item, if (open) -menuWidth.toFloat() else 0f)
                opened = if (open) item else null
                touched = null
                stopDrag()
            }
        }
    }

    private fun stopDrag() {
        if (dragging) {
            dragging = false
            dragListener?.onStopDrag()
        }
    }

    private fun findPresenter(rv: RecyclerView, e: MotionEvent): SwipeItem.Presenter? {
        val child = rv.findChildViewUnder(e.x, e.y) ?: return null
        val holder = rv.getChildViewHolder(child)
        return if (holder is SwipeItem.Presenter && viewHolderChecker(holder)) holder else null
    }

    private fun setOffset(item: SwipeItem.Presenter, offset: Float) {
        val menuWidth = item.swipeMenuContainer.width.toFloat()
        // Moves right of closed or past the menu width are clamped, so -300 becomes -240 with a
        // 240 px menu.
        item.contentContainer.translationX = offset.coerceIn(-menuWidth, 0f)
    }
}
