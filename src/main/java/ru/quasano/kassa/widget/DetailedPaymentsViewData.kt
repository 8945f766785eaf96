/*
 * Holds the payments block of the detailed widget. The block is either not yet loaded, turned off,
 * or the shop id with its latest payment items.
 */
package ru.quasano.kassa.widget

import ru.quasano.kassa.payments.model.PaymentListItem

internal sealed class DetailedPaymentsViewData {
    object NotLoaded : DetailedPaymentsViewData()

    object Disabled : DetailedPaymentsViewData()

    data class Content(val shopId: String, val lastPayments: List<PaymentListItem>) : DetailedPaymentsViewData()
}
