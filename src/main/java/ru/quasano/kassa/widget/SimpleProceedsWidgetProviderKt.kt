/*
 * Holds the widget-width preferences key and the system screen density.
 */
package ru.quasano.kassa.widget

import android.content.res.Resources

internal const val WIDGET_WIDTH_KEY = "ru.quasano.kassa.WIDGET_WIDTH"

internal val density = Resources.getSystem().displayMetrics.density
