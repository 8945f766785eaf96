// Stand-in for the outside UI SDK's StateFlipViewGroup: a frame that shows one of its children,
// the content, progress, error or empty view. A child is known by its id's name (one holding
// "content", "progress", "error", "empty" or "waiting"), else by its place in that order.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

open class StateFlipViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun showContent() = showChild(KIND_CONTENT)

    fun showProgress() = showChild(KIND_PROGRESS)

    fun showError() = showChild(KIND_ERROR)

    fun showEmpty() = showChild(KIND_EMPTY)

    private fun showChild(kind: Int) {
        val target = childFor(kind)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
    }

    private fun childFor(kind: Int): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (kindOf(child) == kind) return child
        }
        return if (kind < childCount) getChildAt(kind) else null
    }

    private fun kindOf(child: View): Int {
        if (child.id == View.NO_ID) return -1
        val name = try {
            resources.getResourceEntryName(child.id).lowercase()
        } catch (e: Resources.NotFoundException) {
            return -1
        }
        return when {
            "progress" in name -> KIND_PROGRESS
            "error" in name -> KIND_ERROR
            "empty" in name -> KIND_EMPTY
            "content" in name || "waiting" in name -> KIND_CONTENT
            else -> -1
        }
    }

    private companion object {
        const val KIND_CONTENT = 0
        const val KIND_PROGRESS = 1
        const val KIND_ERROR = 2
        const val KIND_EMPTY = 3
    }
}
