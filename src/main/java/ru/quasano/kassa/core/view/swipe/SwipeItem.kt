/*
 * Contract between a row's view holder and SwipeItemHelper; the helper reads only these two views
 * and moves the first across the second.
 */
package ru.quasano.kassa.core.view.swipe

import android.view.View

/**
 * A list row that can be swiped aside to uncover a menu lying under it.
 */
interface SwipeItem {

    /**
     * Implemented by the view holder of such a row: [contentContainer] is moved by the swipe,
     * [swipeMenuContainer] is the menu under it, whose width is how far the row opens.
     */
    interface Presenter {
        val contentContainer: View
        val swipeMenuContainer: View
    }
}
