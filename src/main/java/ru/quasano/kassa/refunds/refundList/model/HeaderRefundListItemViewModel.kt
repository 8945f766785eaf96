/*
 * A list entry that carries only a text label, unlike the refund rows.
 */
package ru.quasano.kassa.refunds.refundList.model

internal data class HeaderRefundListItemViewModel constructor(val text: String) : RefundListItemViewModel()
