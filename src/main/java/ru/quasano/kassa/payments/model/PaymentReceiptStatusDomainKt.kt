/*
 * Converts receipt status between the JSON enum and the domain enum in both directions. Each
 * constant maps to the constant of the same name, so converting one way and back returns the
 * starting value.
 */
@file:JvmName("PaymentReceiptStatusDomainKt")

package ru.quasano.kassa.payments.model

/**
 * The when has no else branch, so adding a constant to either enum breaks compilation until it is
 * mapped here.
 */
fun PaymentReceiptStatus.toPaymentReceiptStatusDomain(): PaymentReceiptStatusDomain = when (this) {

    PaymentReceiptStatus.PROCESSING -> PaymentReceiptStatusDomain.PROCESSING

    PaymentReceiptStatus.DELIVERED -> PaymentReceiptStatusDomain.DELIVERED

    PaymentReceiptStatus.FAIL -> PaymentReceiptStatusDomain.FAIL

    PaymentReceiptStatus.UNKNOWN -> PaymentReceiptStatusDomain.UNKNOWN

}

fun PaymentReceiptStatusDomain.toPaymentReceiptStatus(): PaymentReceiptStatus = when (this) {

    PaymentReceiptStatusDomain.PROCESSING -> PaymentReceiptStatus.PROCESSING

    PaymentReceiptStatusDomain.DELIVERED -> PaymentReceiptStatus.DELIVERED

    PaymentReceiptStatusDomain.FAIL -> PaymentReceiptStatus.FAIL

    PaymentReceiptStatusDomain.UNKNOWN -> PaymentReceiptStatus.UNKNOWN

}
