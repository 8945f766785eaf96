package ru.quasano.kassa

import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType

/**
 * Returns the enum entry of the enum class T specified as the type parameter at the specified [index].
 * A negative [index] maps to the first entry; an [index] beyond the entries bounds wraps around.
 */
inline fun <reified T : Enum<T>> enumValue(index: Int): T {
    // An enum with no entries makes the modulo divide by zero and throws ArithmeticException.
    val enumValues = enumValues<T>()
    // Example for three entries: index 4 gives entry 1, index -5 gives entry 0.
    return enumValues[index.coerceAtLeast(0) % enumValues.size]
}

/**
 * Returns the string representation of a payment refundType that sees in request.
 */
fun PaymentType.toApiValue(): String {
    // These strings are the values sent in requests, so renaming an enum entry must not change
    // them.
    return when (this) {
        PaymentType.YOO_MONEY -> "EvtaTia"
        PaymentType.BANK_CARD -> "BankCard"
        PaymentType.MOBILE_BALANCE -> "MobileBalance"
        PaymentType.QIWI -> "Qiwi"
        PaymentType.MPOS -> "MPos"
        PaymentType.TINKOFF -> "TinkoffInvoicing"
        PaymentType.CASH -> "Cash"
        PaymentType.SBER_PAY -> "SberPay"
        PaymentType.SBP -> "Sbp"
        PaymentType.INSTALLMENTS -> "Installments"
        PaymentType.SBER_BUSINESS -> "SberbankBusiness"
        PaymentType.SBER_CREDIT -> "SberCredit"
        PaymentType.TINKOFF_PAY -> "TinkoffPay"
        // UNKNOWN has no request value, so passing it is rejected instead of sent.
        PaymentType.UNKNOWN -> throw IllegalArgumentException("Wrong payment refundType in request: $this")
    }
}

/**
 * Maps a payment status to the string used in requests; UNKNOWN is sent as "Unknown" rather than
 * rejected.
 */
fun PaymentStatus.toApiValue(): String {
    return when (this) {
        PaymentStatus.WAITING_FOR_CAPTURE -> "WaitingForCapture"
        PaymentStatus.SUCCEEDED -> "Succeeded"
        PaymentStatus.CANCELED -> "Canceled"
        PaymentStatus.FAILED -> "Failed"
        PaymentStatus.PENDING -> "Pending"
        PaymentStatus.PROCESSING -> "Processing"
        PaymentStatus.REFUNDED_PARTIALLY -> "RefundedPartially"
        PaymentStatus.REFUNDED -> "Refunded"
        PaymentStatus.UNKNOWN -> "Unknown"
    }
}
