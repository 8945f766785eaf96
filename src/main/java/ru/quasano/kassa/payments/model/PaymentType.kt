/*
 * Names the payment methods with their JSON strings for Jackson, and looks a method up by its
 * position in the declaration.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentType {
    @JsonProperty("BankCard")
    BANK_CARD,
    @JsonProperty("EvtaTia")
    YOO_MONEY,
    @JsonProperty("SberPay")
    SBER_PAY,
    @JsonProperty("SberbankBusiness")
    SBER_BUSINESS,
    @JsonProperty("Qiwi")
    QIWI,
    @JsonProperty("Cash")
    CASH,
    @JsonProperty("MobileBalance")
    MOBILE_BALANCE,
    @JsonProperty("Installments")
    INSTALLMENTS,
    @JsonProperty("MPos")
    MPOS,
    @JsonProperty("TinkoffInvoicing")
    TINKOFF,
    @JsonProperty("Sbp")
    SBP,
    @JsonProperty("SberCredit")
    SBER_CREDIT,
    @JsonProperty("TinkoffPay")
    TINKOFF_PAY,
    @JsonEnumDefaultValue
    UNKNOWN;

    companion object {
        fun find(ordinal: Int): PaymentType {
            // Scans all constants for a matching ordinal: find(1) gives YOO_MONEY, while -1 or
            // anything from 14 up gives UNKNOWN; reordering the constants changes what stored
            // ordinals mean.
            return values().find {
                it.ordinal == ordinal
            } ?: UNKNOWN
        }
    }
}
