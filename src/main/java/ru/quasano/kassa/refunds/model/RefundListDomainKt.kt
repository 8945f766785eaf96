/*
 * Converts a parsed refund list item into the domain entry, converting state and amount and
 * copying every other field unchanged.
 */
package ru.quasano.kassa.refunds.model

internal fun RefundListResponseItem.toRefundListDomainItem(): RefundListDomainItem {
    return RefundListDomainItem(
        id = id,
        state = state.toRefundStateDomain(),
        amount = amount.toMonetaryAmountDomain(),
        date = date,
        externalId = externalId,
        cause = cause,
        login = login,
    )
}
