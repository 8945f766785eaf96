// Stand-in for the outside UI SDK's resource extensions (ru.evtatia.sdk.gui.utils.extensions):
// theme lookups, styleable drawables and drawable tinting.
package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/** The colour the current theme gives to [attr]. */
@ColorInt
fun Context.getThemedColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) getColor(value.resourceId) else value.data
}

/** The resource id the current theme gives to [attr] (0 when the theme has none). */
fun Context.getThemedResource(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/** The drawable at [index], vector drawables included; null when the attribute is not set. */
fun TypedArray.getStyleableDrawable(context: Context, @StyleableRes index: Int): Drawable? {
    val id = getResourceId(index, 0)
    return if (id != 0) AppCompatResources.getDrawable(context, id) else getDrawable(index)
}

/** Tints a mutated copy of this drawable with [color] and returns it. */
fun Drawable.tint(@ColorInt color: Int): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, color) }

/** Height of the status bar in pixels (0 when the system gives none). */
fun Context.getStatusBarHeight(): Int = GuiContextExtensions.getStatusBarHeight(this)

object GuiContextExtensions {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
