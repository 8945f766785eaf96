/*
 * Payment protocol variant that holds a non-null invoice identifier, with the same shape as the
 * email variant.
 */
package ru.quasano.kassa.payments.model

data class HttpPaymentProtocol(
    val invoiceId: String,
) : PaymentProtocol()
