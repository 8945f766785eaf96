/*
 * Row model for a failed load, carrying the error text and refresh text.
 */
package ru.quasano.kassa.payments.paymentList.model

data class ErrorPaymentListItemViewModel(
    val errorText: String,
    val refreshText: String
) : PaymentListItemViewModel()
