/*
 * Collapsing toolbar whose expanded and collapsed titles both use the Roboto font resource, set
 * once in init so that any title shown later already uses it.
 */
package ru.quasano.kassa.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.appbar.CollapsingToolbarLayout
import ru.evtatia.sdk.gui.gui.R

class CollapsingToolbarWithFont @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CollapsingToolbarLayout(context, attrs, defStyleAttr) {
    init {
        setExpandedTitleTypeface(ResourcesCompat.getFont(context, R.font.roboto))
        setCollapsedTitleTypeface(ResourcesCompat.getFont(context, R.font.roboto))
    }
}
