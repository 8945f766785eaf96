// Stand-in for the outside UI SDK's EmptyStateLargeView: an icon, a title, a subtitle and an
// action button, stacked and centred.
package ru.evtatia.sdk.gui.widget.state_screen

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.extensions.setVisible

open class EmptyStateLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context).apply { textSize = 20f; gravity = Gravity.CENTER }
    private val subtitleView = TextView(context).apply { gravity = Gravity.CENTER }
    private val actionView = Button(context).apply { setVisible(false) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(iconView)
        addView(titleView)
        addView(subtitleView)
        addView(actionView)
    }

    fun setIcon(icon: Drawable?) {
        iconView.setImageDrawable(icon)
    }

    fun setIconTint(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(iconView, tint)
    }

    fun setIconBackgroundTint(tint: ColorStateList?) {
        ViewCompat.setBackgroundTintList(iconView, tint)
    }

    fun setTitle(title: CharSequence?) = titleView.setTextAndVisibility(title)

    fun setSubtitle(subtitle: CharSequence?) = subtitleView.setTextAndVisibility(subtitle)

    fun setAction(action: CharSequence?) = actionView.setTextAndVisibility(action)

    fun setActionListener(listener: () -> Unit) {
        actionView.setOnClickListener { listener() }
    }
}
