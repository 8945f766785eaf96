/*
 * Loads the chevron drawable used as the icon of a clickable item, throwing IllegalStateException
 * if it cannot be loaded.
 */
package ru.quasano.kassa.core.formatters

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources

import ru.quasano.kassa.core.R

internal fun getIconForClickableObject(context: Context): Drawable =
    checkNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_chevron))
