/*
 * Description and invoice id, both nullable and compared by value.
 */
package ru.quasano.kassa.payments.model

data class ProtocolDomain(
    val description: String?,
    val invoiceId: String?,
)
