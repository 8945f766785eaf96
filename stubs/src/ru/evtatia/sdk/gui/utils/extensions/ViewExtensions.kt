// Stand-in for the outside UI SDK's view extensions (ru.evtatia.sdk.gui.utils.extensions): the
// members the app calls, in their plainest working form.
package ru.evtatia.sdk.gui.utils.extensions

import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.TextView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

var View.isVisible: Boolean
    @JvmName("isVisibleView") get() = visibility == View.VISIBLE
    @JvmName("setIsVisibleView") set(value) = setVisible(value)

var View.visible: Boolean
    @JvmName("getVisibleView") get() = visibility == View.VISIBLE
    @JvmName("setVisibleView") set(value) = setVisible(value)

/** Sets the text and shows the view only when the text is not empty. */
fun TextView.setTextAndVisibility(value: CharSequence?) {
    text = value
    setVisible(!value.isNullOrEmpty())
}

/** A click listener that ignores clicks coming within [interval] ms of the previous one. */
fun View.setOnSingleClick(interval: Long = 500L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

fun supportLollipop(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
