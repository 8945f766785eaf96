/*
 * Immutable refund list entry for the domain layer, built on domain state and money types.
 */
package ru.quasano.kassa.refunds.model

import org.threeten.bp.OffsetDateTime

data class RefundListDomainItem(
    val id: String,
    val state: RefundStateDomain,
    val amount: MonetaryAmountDomain,
    val date: OffsetDateTime,
    val externalId: String,
    val cause: String?,
    val login: String,
)
