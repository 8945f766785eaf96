/*
 * Converts between PaymentSubjectDomain and PaymentSubject in both directions, pairing constants
 * only by identical name. Each function lists all nineteen constants, so the pair round-trips:
 * converting a value and then converting the result back yields the original, for as long as both
 * enums keep the same set of names.
 */
package ru.quasano.kassa.payments.model

/**
 * Turns the domain value into the annotated enum, whose JsonProperty names are what Jackson
 * writes; SALES_TAX becomes PaymentSubject.SALES_TAX, written as "SalesTax".
 */
fun PaymentSubjectDomain.toPaymentSubject() : PaymentSubject {
    // The when has no else branch, so a constant added to PaymentSubjectDomain stops compilation
    // until it is mapped here.
    return when(this) {
        PaymentSubjectDomain.UNKNOWN -> PaymentSubject.UNKNOWN
        PaymentSubjectDomain.COMMODITY -> PaymentSubject.COMMODITY
        PaymentSubjectDomain.EXCISE -> PaymentSubject.EXCISE
        PaymentSubjectDomain.JOB -> PaymentSubject.JOB
        PaymentSubjectDomain.SERVICE -> PaymentSubject.SERVICE
        PaymentSubjectDomain.GAMBLING_BET -> PaymentSubject.GAMBLING_BET
        PaymentSubjectDomain.GAMBLING_PRIZE -> PaymentSubject.GAMBLING_PRIZE
        PaymentSubjectDomain.LOTTERY -> PaymentSubject.LOTTERY
        PaymentSubjectDomain.LOTTERY_PRIZE -> PaymentSubject.LOTTERY_PRIZE
        PaymentSubjectDomain.INTELLECTUAL_ACTIVITY -> PaymentSubject.INTELLECTUAL_ACTIVITY
        PaymentSubjectDomain.PAYMENT -> PaymentSubject.PAYMENT
        PaymentSubjectDomain.AGENT_COMMISSION -> PaymentSubject.AGENT_COMMISSION
        PaymentSubjectDomain.PROPERTY_RIGHT -> PaymentSubject.PROPERTY_RIGHT
        PaymentSubjectDomain.NON_OPERATING_GAIN -> PaymentSubject.NON_OPERATING_GAIN
        PaymentSubjectDomain.INSURANCE_PREMIUM -> PaymentSubject.INSURANCE_PREMIUM
        PaymentSubjectDomain.SALES_TAX -> PaymentSubject.SALES_TAX
        PaymentSubjectDomain.RESORT_FEE -> PaymentSubject.RESORT_FEE
        PaymentSubjectDomain.COMPOSITE -> PaymentSubject.COMPOSITE
        PaymentSubjectDomain.ANOTHER -> PaymentSubject.ANOTHER
    }
}

/**
 * Goes the other way; a JSON string that Jackson resolved to PaymentSubject.UNKNOWN stays UNKNOWN
 * in the domain instead of failing.
 */
fun PaymentSubject.toPaymentSubjectDomain() : PaymentSubjectDomain {
    // This when is exhaustive too: a PaymentSubject constant missing from this list is a compile
    // error, not a runtime fallback.
    return when(this) {
        PaymentSubject.UNKNOWN -> PaymentSubjectDomain.UNKNOWN
        PaymentSubject.COMMODITY -> PaymentSubjectDomain.COMMODITY
        PaymentSubject.EXCISE -> PaymentSubjectDomain.EXCISE
        PaymentSubject.JOB -> PaymentSubjectDomain.JOB
        PaymentSubject.SERVICE -> PaymentSubjectDomain.SERVICE
        PaymentSubject.GAMBLING_BET -> PaymentSubjectDomain.GAMBLING_BET
        PaymentSubject.GAMBLING_PRIZE -> PaymentSubjectDomain.GAMBLING_PRIZE
        PaymentSubject.LOTTERY -> PaymentSubjectDomain.LOTTERY
        PaymentSubject.LOTTERY_PRIZE -> PaymentSubjectDomain.LOTTERY_PRIZE
        PaymentSubject.INTELLECTUAL_ACTIVITY -> PaymentSubjectDomain.INTELLECTUAL_ACTIVITY
        PaymentSubject.PAYMENT -> PaymentSubjectDomain.PAYMENT
        PaymentSubject.AGENT_COMMISSION -> PaymentSubjectDomain.AGENT_COMMISSION
        PaymentSubject.PROPERTY_RIGHT -> PaymentSubjectDomain.PROPERTY_RIGHT
        PaymentSubject.NON_OPERATING_GAIN -> PaymentSubjectDomain.NON_OPERATING_GAIN
        PaymentSubject.INSURANCE_PREMIUM -> PaymentSubjectDomain.INSURANCE_PREMIUM
        PaymentSubject.SALES_TAX -> PaymentSubjectDomain.SALES_TAX
        PaymentSubject.RESORT_FEE -> PaymentSubjectDomain.RESORT_FEE
        PaymentSubject.COMPOSITE -> PaymentSubjectDomain.COMPOSITE
        PaymentSubject.ANOTHER -> PaymentSubjectDomain.ANOTHER
    }
}
