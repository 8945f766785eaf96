/*
 * Payment methods without JSON annotations; unlike in PaymentType, SBER_CREDIT is ordinal 10 and
 * SBP is 11, so ordinals do not carry across the two enums.
 */
package ru.quasano.kassa.payments.model

enum class PaymentTypeDomain {
    BANK_CARD,
    YOO_MONEY,
    SBER_PAY,
    SBER_BUSINESS,
    QIWI,
    CASH,
    MOBILE_BALANCE,
    INSTALLMENTS,
    MPOS,
    TINKOFF,
    SBER_CREDIT,
    SBP,
    TINKOFF_PAY,
    UNKNOWN;

    companion object {
        fun find(ordinal: Int): PaymentTypeDomain {
            return values().find {
                it.ordinal == ordinal
            } ?: UNKNOWN
        }
    }
}
