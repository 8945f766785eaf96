package ru.quasano.kassa.payments.model

/**
 * Payment method wallet type.
 */
enum class DsrpWalletTypeDomain {
    /**
     * GooglePay.
     **/
    GOOGLE_PAY,

    /**
     * ApplePay.
     **/
    APPLE_PAY,

    /**
     * MirPay.
     **/
    MIR_PAY,

    /**
     * Неизвестный тип платежного метода.
     */
    UNKNOWN,
}
