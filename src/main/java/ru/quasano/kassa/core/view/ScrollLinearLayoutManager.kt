/*
 * A horizontal, non-reversed linear layout manager whose horizontal scrolling can be switched off
 * at runtime.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(
    context: Context
) : LinearLayoutManager(context, HORIZONTAL, false) {

    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    /**
     * Both conditions must hold, so horizontal scrolling is refused whenever the flag is false,
     * whatever the content size.
     */
    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && isScrollEnabled
    }
}
