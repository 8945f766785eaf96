/*
 * Stateless singleton row, so every progress row is the same instance.
 */
package ru.quasano.kassa.payments.paymentList.model

object ProgressPaymentListItemViewModel : PaymentListItemViewModel()
