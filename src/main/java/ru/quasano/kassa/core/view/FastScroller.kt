/*
 * Smooth scroller that brings the target to the top of the list and takes a fixed
 * SCROLL_TIME_MILLISECONDS per scroll step, whatever the distance.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class FastScroller(val context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START

    override fun calculateTimeForScrolling(dx: Int) = SCROLL_TIME_MILLISECONDS

    override fun calculateTimeForDeceleration(dx: Int) = SCROLL_TIME_MILLISECONDS
}
