package ru.quasano.kassa.analytics.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Returns the current snap position of the RecyclerView as the adapter position of the snapped
 * view.
 */
private fun SnapHelper.getSnapPosition(recyclerView: RecyclerView) = recyclerView.layoutManager?.let {
    // Yields NO_POSITION when there is no layout manager or no view is currently snapped.
    findSnapView(it)?.let(it::getPosition)
} ?: RecyclerView.NO_POSITION

/**
 * Util method to attach the [SnapHelper] to the [RecyclerView].
 *
 * @param behavior determines when the [onSnapPositionChangeListener] will be notified, depends of
 * the [SnapOnScrollListener.Behavior] value provided. The default value is
 * [SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL].
 *
 * @param onSnapPositionChangeListener listener to be notified when the snap position changes.
 */
internal fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) : SnapOnScrollListener {
    // The snap helper is attached before the scroll listener so the listener can find snapped
    // views on the first scroll.
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    this.addOnScrollListener(snapOnScrollListener)
    // Returned so the caller can remove the listener later; repeated calls add another listener
    // each time.
    return snapOnScrollListener
}

/**
 * Scroll listener that reports the adapter position the [snapHelper] snaps to, each time it
 * changes: while scrolling or once the scroll settles, as [behavior] says.
 */
internal class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        if (this.snapPosition != snapPosition) {
            onSnapPositionChangeListener?.onSnapPositionChange(snapPosition)
            this.snapPosition = snapPosition
        }
    }
}
