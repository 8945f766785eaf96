/*
 * Immutable data holder for payment type and status lists, optional time bounds, optional amount
 * bounds and an optional invoice number.
 */
package ru.quasano.kassa.payments.model

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Being a data class, equals, hashCode and copy cover all seven properties.
 */
data class PaymentFiltersModel(
    val paymentType: List<PaymentType>,
    val paymentStatus: List<PaymentStatus>,
    val from: OffsetDateTime?,
    val till: OffsetDateTime?,
    val amountMin: MonetaryAmount?,
    val amountMax: MonetaryAmount?,
    val invoiceNumber: String?
)
