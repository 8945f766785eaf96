// Stand-in for the outside UI SDK's RefreshLayout: a plain SwipeRefreshLayout.
package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

open class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
