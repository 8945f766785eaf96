/*
 * Payment list row model for a header, holding only its text.
 */
package ru.quasano.kassa.payments.paymentList.model

data class HeaderPaymentListItemViewModel(
        val text: String
) : PaymentListItemViewModel()
