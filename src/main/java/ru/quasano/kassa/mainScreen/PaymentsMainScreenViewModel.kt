/*
 * Models the payments section as either content with recent and held payment lists, or a
 * field-less state that carries no payment data.
 */
package ru.quasano.kassa.mainScreen

import ru.quasano.kassa.payments.model.PaymentListItem

sealed class PaymentsMainScreenViewModel {

    data class Content(
        val isManyPayments: Boolean,
        val lastPayments: List<PaymentListItem>,
        val holdPayments: List<PaymentListItem>
    ) : PaymentsMainScreenViewModel()

    object PaymentsStatisticsNotAllowed: PaymentsMainScreenViewModel()
}
