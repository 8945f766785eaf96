/*
 * Title and subtitle text shown for one refund error entry.
 */
package ru.quasano.kassa.refunds.refund.model

public data class RefundErrorViewModel(
    val title: CharSequence,
    val subtitle: CharSequence
)
