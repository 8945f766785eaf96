/*
 * Converts payment statuses between PaymentStatus and PaymentStatusDomain in both directions,
 * pairing each constant with the one of the same name. The two functions undo each other, so a
 * status sent through one and then back comes out unchanged, UNKNOWN included.
 */
package ru.quasano.kassa.payments.model

fun PaymentStatus.toPaymentStatusDomain(): PaymentStatusDomain {
    // With no else branch, this when compiles only while every PaymentStatus constant is listed,
    // so a status added to that type must get a case here as well.
    return when(this) {
        PaymentStatus.SUCCEEDED -> PaymentStatusDomain.SUCCEEDED
        PaymentStatus.PENDING -> PaymentStatusDomain.PENDING
        PaymentStatus.REFUNDED -> PaymentStatusDomain.REFUNDED
        PaymentStatus.PROCESSING -> PaymentStatusDomain.PROCESSING
        PaymentStatus.REFUNDED_PARTIALLY -> PaymentStatusDomain.REFUNDED_PARTIALLY
        PaymentStatus.CANCELED -> PaymentStatusDomain.CANCELED
        PaymentStatus.FAILED -> PaymentStatusDomain.FAILED
        PaymentStatus.WAITING_FOR_CAPTURE -> PaymentStatusDomain.WAITING_FOR_CAPTURE
        PaymentStatus.UNKNOWN -> PaymentStatusDomain.UNKNOWN
    }
}

fun PaymentStatusDomain.toPaymentStatus(): PaymentStatus {
    return when(this) {
        PaymentStatusDomain.SUCCEEDED -> PaymentStatus.SUCCEEDED
        PaymentStatusDomain.PENDING -> PaymentStatus.PENDING
        PaymentStatusDomain.REFUNDED -> PaymentStatus.REFUNDED
        PaymentStatusDomain.PROCESSING -> PaymentStatus.PROCESSING
        PaymentStatusDomain.REFUNDED_PARTIALLY -> PaymentStatus.REFUNDED_PARTIALLY
        PaymentStatusDomain.CANCELED -> PaymentStatus.CANCELED
        PaymentStatusDomain.FAILED -> PaymentStatus.FAILED
        PaymentStatusDomain.WAITING_FOR_CAPTURE -> PaymentStatus.WAITING_FOR_CAPTURE
        PaymentStatusDomain.UNKNOWN -> PaymentStatus.UNKNOWN
    }
}
