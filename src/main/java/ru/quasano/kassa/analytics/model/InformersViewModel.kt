/*
 * Describes two kinds of informer card: a metric card with relative and absolute values, and a
 * refunds card with a single balance value.
 */
package ru.quasano.kassa.analytics.model

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import ru.quasano.kassa.analytics.api.MetricType

internal sealed class InformersViewModel {
    /**
     * metricType is nullable, so a metric card may carry no metric type at all.
     */
    data class AnalyticsInformerViewModel(
        val id: Int,
        val metricType: MetricType?,
        val relativeValue: CharSequence,
        val absoluteValue: CharSequence,
        val title: CharSequence,
        val icon: Drawable?,
        @ColorInt val backgroundColor: Int,
        val showProgress: Boolean
    ) : InformersViewModel()

    /**
     * Unlike the metric card, it has no id or metric type, and backgroundColor holds a packed
     * color value rather than a resource id.
     */
    data class RefundsInformerViewModel(
        val balanceValue: CharSequence,
        val title: CharSequence,
        val icon: Drawable?,
        @ColorInt val backgroundColor: Int,
        val showProgress: Boolean,
    ) : InformersViewModel()
}
