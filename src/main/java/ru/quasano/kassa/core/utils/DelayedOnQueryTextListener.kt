/*
 * Debounces SearchView text changes: each change cancels the pending callback and schedules a new
 * one 300 ms later, so only text left unchanged that long is delivered.
 */
package ru.quasano.kassa.core.utils

import android.os.Handler
import androidx.appcompat.widget.SearchView

private const val DELAY_IN_MILLIS: Long = 300

abstract class DelayedOnQueryTextListener : SearchView.OnQueryTextListener {

    private var runnable: Runnable? = null
    /**
     * Handler() binds to the creating thread's looper, so construct this on a looper thread.
     */
    private val handler = Handler()

    override fun onQueryTextChange(newText: String?): Boolean {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = Runnable { onDelayerQueryTextChange(newText) }
        handler.postDelayed(runnable!!, DELAY_IN_MILLIS)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean = false

    abstract fun onDelayerQueryTextChange(query: String?)
}
