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
