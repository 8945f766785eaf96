/*
 * Scroll listener that calls loadMore once the last visible item comes within threshold items of
 * the list's end. It does not call it again until the item count changes. On each scroll it moves
 * its data observer to the RecyclerView's current adapter, so a full data-set change clears the
 * guard.
 */
package ru.quasano.kassa.core.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class PagingOnScrollListener(
    private val threshold: Int = 5,
    private val loadMore: () -> Unit
) : RecyclerView.OnScrollListener() {

    private var lastLoadItemsCount: Int = 0
    private val adapterDataObserver = AdapterDataObserver()
    private var adapterReference = WeakReference<RecyclerView.Adapter<*>?>(null)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val adapter = recyclerView.adapter
        val itemCount = adapter?.itemCount ?: 0
        if (adapterReference.get() != adapter) {
            adapterReference.get()?.unregisterAdapterDataObserver(adapterDataObserver)
            adapter?.registerAdapterDataObserver(adapterDataObserver)
            adapterReference = WeakReference(adapter)
        }
        if (lastLoadItemsCount != itemCount) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Example: with threshold 5, 40 items and last visible position 35, the gap is 5, so
            // loadMore runs and later scrolls wait for a count other than 40.
            val lastVisible = itemCount - layoutManager.findLastVisibleItemPosition()
            if (lastVisible <= threshold) {
                lastLoadItemsCount = itemCount
                loadMore()
            }
        }
    }

    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            lastLoadItemsCount = 0
        }
    }
}
