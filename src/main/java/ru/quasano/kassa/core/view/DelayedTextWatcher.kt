/*
 * Debounces text changes: each edit cancels the pending callback and posts a new one, so
 * onTextChanged(query) runs once, 300 ms after the last edit, on the thread whose looper created
 * the handler.
 */
package ru.quasano.kassa.core.view

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

private const val DELAY_IN_MILLIS = 300L

abstract class DelayedTextWatcher: TextWatcher {
    private val handler = Handler()
    private var runnable: Runnable? = null

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        runnable?.let { handler.removeCallbacks(it) }
        // For example, edits at 0, 100 and 200 ms produce a single call at 500 ms.
        val newRunnable = Runnable { onTextChanged(s) }
        runnable = newRunnable

        handler.run {
            postDelayed(newRunnable, DELAY_IN_MILLIS)
        }
    }

    abstract fun onTextChanged(query: CharSequence?)
}
