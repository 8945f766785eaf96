/*
 * Converts payment methods between PaymentTypeDomain and PaymentType by matching constant names,
 * not ordinals, so SBP maps to SBP even though its ordinal differs between the two enums. Both
 * functions cover all fourteen constants and undo each other.
 */
package ru.quasano.kassa.payments.model

fun PaymentTypeDomain.toPaymentType(): PaymentType {
    // No else branch: a new PaymentTypeDomain constant must be listed here before the code
    // compiles; listing SBER_CREDIT first changes nothing, since the order of branches does not
    // affect the result.
    return when(this) {
        PaymentTypeDomain.SBER_CREDIT -> PaymentType.SBER_CREDIT
        PaymentTypeDomain.BANK_CARD -> PaymentType.BANK_CARD
        PaymentTypeDomain.YOO_MONEY -> PaymentType.YOO_MONEY
        PaymentTypeDomain.SBER_PAY -> PaymentType.SBER_PAY
        PaymentTypeDomain.SBER_BUSINESS -> PaymentType.SBER_BUSINESS
        PaymentTypeDomain.QIWI -> PaymentType.QIWI
        PaymentTypeDomain.CASH -> PaymentType.CASH
        PaymentTypeDomain.MOBILE_BALANCE -> PaymentType.MOBILE_BALANCE
        PaymentTypeDomain.INSTALLMENTS -> PaymentType.INSTALLMENTS
        PaymentTypeDomain.MPOS -> PaymentType.MPOS
        PaymentTypeDomain.TINKOFF -> PaymentType.TINKOFF
        PaymentTypeDomain.SBP -> PaymentType.SBP
        PaymentTypeDomain.TINKOFF_PAY -> PaymentType.TINKOFF_PAY
        PaymentTypeDomain.UNKNOWN -> PaymentType.UNKNOWN
    }
}

fun PaymentType.toPaymentTypeDomain(): PaymentTypeDomain {
    // Mirror of the function above; PaymentType.UNKNOWN, which Jackson may pick for an
    // unrecognised string, maps to the domain UNKNOWN.
    return when(this) {
        PaymentType.SBER_CREDIT -> PaymentTypeDomain.SBER_CREDIT
        PaymentType.BANK_CARD -> PaymentTypeDomain.BANK_CARD
        PaymentType.YOO_MONEY -> PaymentTypeDomain.YOO_MONEY
        PaymentType.SBER_PAY -> PaymentTypeDomain.SBER_PAY
        PaymentType.SBER_BUSINESS -> PaymentTypeDomain.SBER_BUSINESS
        PaymentType.QIWI -> PaymentTypeDomain.QIWI
        PaymentType.CASH -> PaymentTypeDomain.CASH
        PaymentType.MOBILE_BALANCE -> PaymentTypeDomain.MOBILE_BALANCE
        PaymentType.INSTALLMENTS -> PaymentTypeDomain.INSTALLMENTS
        PaymentType.MPOS -> PaymentTypeDomain.MPOS
        PaymentType.TINKOFF -> PaymentTypeDomain.TINKOFF
        PaymentType.SBP -> PaymentTypeDomain.SBP
        PaymentType.TINKOFF_PAY -> PaymentTypeDomain.TINKOFF_PAY
        PaymentType.UNKNOWN -> PaymentTypeDomain.UNKNOWN
    }
}
