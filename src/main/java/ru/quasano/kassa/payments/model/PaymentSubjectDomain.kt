/*
 * Mirrors PaymentSubject constant for constant, in the same names and order, but without JSON
 * annotations; PaymentSubjectDomainKt converts between the two.
 */
package ru.quasano.kassa.payments.model

enum class PaymentSubjectDomain {
    UNKNOWN,
    COMMODITY,
    EXCISE,
    JOB,
    SERVICE,
    GAMBLING_BET,
    GAMBLING_PRIZE,
    LOTTERY,
    LOTTERY_PRIZE,
    INTELLECTUAL_ACTIVITY,
    PAYMENT,
    AGENT_COMMISSION,
    PROPERTY_RIGHT,
    NON_OPERATING_GAIN,
    INSURANCE_PREMIUM,
    SALES_TAX,
    RESORT_FEE,
    COMPOSITE,
    ANOTHER;
}
