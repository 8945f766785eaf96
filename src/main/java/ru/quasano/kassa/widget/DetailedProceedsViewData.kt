/*
 * Holds the whole state of the detailed widget. It is either content that combines the analytics
 * and payments blocks, or an error text. Both forms carry an update-time text.
 */
package ru.quasano.kassa.widget

internal sealed class DetailedProceedsViewData {
    data class Content(
        val shopName: String,
        val analyticsViewData: DetailedAnalyticsViewData,
        val payments: DetailedPaymentsViewData,
        val updatedAt: String
    ) : DetailedProceedsViewData()

    data class Error(val text: String, val updatedAt: String) : DetailedProceedsViewData()
}
