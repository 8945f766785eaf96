/*
 * Holds the analytics block of the detailed widget. The block is either not yet loaded, turned
 * off, or loaded with preformatted texts and an optional drawable icon.
 */
package ru.quasano.kassa.widget

import androidx.annotation.DrawableRes

internal sealed class DetailedAnalyticsViewData {
    object NotLoaded : DetailedAnalyticsViewData()
    object Disabled : DetailedAnalyticsViewData()

    data class Content(
        val amount: CharSequence,
        val relative: CharSequence,
        val paymentsCount: CharSequence,
        @DrawableRes val icon: Int?
    ) : DetailedAnalyticsViewData()
}
