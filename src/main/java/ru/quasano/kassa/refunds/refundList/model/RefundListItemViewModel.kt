/*
 * Sealed base, so a when over list items must handle every subclass, such as header and data rows.
 */
package ru.quasano.kassa.refunds.refundList.model

sealed class RefundListItemViewModel
