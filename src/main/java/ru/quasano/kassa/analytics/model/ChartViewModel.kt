/*
 * Chart state is exactly one of three cases, each holding only what that state draws.
 */
package ru.quasano.kassa.analytics.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

internal sealed class ChartViewModel {

    /**
     * Plots entries with one color int, gradient drawable and line width.
     */
    data class DataViewModel(
        val entries: List<ChartEntry>,
        @ColorInt val color: Int,
        val gradient: Drawable,
        val lineWidth: Float
    ) : ChartViewModel()

    /**
     * Loading state keeps the color and gradient but carries no entries.
     */
    data class ProgressViewModel(
        @ColorInt val color: Int,
        val gradient: Drawable
    ) : ChartViewModel()

    /**
     * Error state has no chart data, only texts, an action label and an icon.
     */
    data class ErrorViewModel(
        val title: CharSequence,
        val description: CharSequence,
        val actionText: CharSequence,
        val icon: Drawable
    ) : ChartViewModel()
}
