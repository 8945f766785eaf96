/*
 * Converts payment modes both ways between the enum Jackson reads and the domain enum, mapping
 * each constant to the one with the same name and id. JvmName sets the Java-visible class of these
 * functions to PaymentModeDomainKt, not a name derived from the file. Neither when has an else
 * branch, so a constant added to either enum stops compilation until it is mapped here.
 */
@file:JvmName("PaymentModeDomainKt")

package ru.quasano.kassa.payments.model

/**
 * For example, PaymentMode.CREDIT, id 6, becomes PaymentModeDomain.CREDIT, also id 6.
 */
internal fun PaymentMode.toPaymentModeDomain(): PaymentModeDomain =
    when (this) {
        // The constant marked as Jackson's enum default stays UNKNOWN and is not rejected.
        PaymentMode.UNKNOWN -> PaymentModeDomain.UNKNOWN
        PaymentMode.FULL_PREPAYMENT -> PaymentModeDomain.FULL_PREPAYMENT
        PaymentMode.PARTIAL_PREPAYMENT -> PaymentModeDomain.PARTIAL_PREPAYMENT
        PaymentMode.ADVANCE -> PaymentModeDomain.ADVANCE
        PaymentMode.FULL_PAYMENT -> PaymentModeDomain.FULL_PAYMENT
        PaymentMode.PARTIAL_PAYMENT -> PaymentModeDomain.PARTIAL_PAYMENT
        PaymentMode.CREDIT -> PaymentModeDomain.CREDIT
        PaymentMode.CREDIT_PAYMENT -> PaymentModeDomain.CREDIT_PAYMENT
    }

internal fun PaymentModeDomain.toPaymentMode(): PaymentMode =
    when (this) {
        PaymentModeDomain.UNKNOWN -> PaymentMode.UNKNOWN
        PaymentModeDomain.FULL_PREPAYMENT -> PaymentMode.FULL_PREPAYMENT
        PaymentModeDomain.PARTIAL_PREPAYMENT -> PaymentMode.PARTIAL_PREPAYMENT
        PaymentModeDomain.ADVANCE -> PaymentMode.ADVANCE
        PaymentModeDomain.FULL_PAYMENT -> PaymentMode.FULL_PAYMENT
        PaymentModeDomain.PARTIAL_PAYMENT -> PaymentMode.PARTIAL_PAYMENT
        PaymentModeDomain.CREDIT -> PaymentMode.CREDIT
        PaymentModeDomain.CREDIT_PAYMENT -> PaymentMode.CREDIT_PAYMENT
    }
