/*
 * Holds widget preference key names and the screen density. The density is read once from system
 * resources when this file's class is first loaded.
 */
@file:JvmName("DetailedProceedsWidgetProviderKt")

package ru.quasano.kassa.widget

import android.content.res.Resources

private const val SHARED_PREFS_NAME = "ru.quasano.kassa.DetailedProceedsWidgetPrefs"

private const val WIDGET_WIDTH_KEY = "ru.quasano.kassa.WIDGET_WIDTH"

private const val WIDGET_HEIGHT_KEY = "ru.quasano.kassa.WIDGET_HEIGHT"

val density = Resources.getSystem().displayMetrics.density
