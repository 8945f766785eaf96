@file:JvmName("RefundAvailabilityKt")

package ru.quasano.kassa.refunds.model

/** Расчётное свойство.
 * True, если возврат невозможен: нет доступного возврата или указана причина запрета возврата. */
val RefundAvailability.isRefundUnavailable: Boolean
    get() = !full && !partial || refundProhibitionReason != null
