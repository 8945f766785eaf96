/*
 * Payment protocol variant that carries a non-null invoice identifier.
 */
package ru.quasano.kassa.payments.model

data class EmailPaymentProtocol(
    val invoiceId: String,
) : PaymentProtocol()
