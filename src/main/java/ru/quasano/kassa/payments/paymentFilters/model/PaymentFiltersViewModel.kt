/*
 * Holds payment filter criteria as display-ready values: type and status lists, nullable date and
 * amount bounds as text, and a time zone. The helper builds a filter with empty lists and every
 * bound null.
 */
package ru.quasano.kassa.payments.paymentFilters.model

import org.threeten.bp.ZoneId
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType

data class PaymentFiltersViewModel(
    val paymentTypes: List<PaymentType>,
    val paymentStatuses: List<PaymentStatus>,
    val from: CharSequence?,
    val till: CharSequence?,
    val amountMin: CharSequence?,
    val amountMax: CharSequence?,
    val zoneId: ZoneId
)

/**
 * The zone is the only value the caller supplies, so a cleared filter keeps that time zone.
 */
fun emptyPaymentFilterViewModel(zoneId: ZoneId) = PaymentFiltersViewModel(
    paymentTypes = listOf(),
    paymentStatuses = listOf(),
    from = null,
    till = null,
    amountMin = null,
    amountMax = null,
    zoneId = zoneId
)
