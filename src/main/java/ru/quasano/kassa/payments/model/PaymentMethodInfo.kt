/*
 * Tells Jackson which concrete payment details class to build, based on the "type" property of the
 * incoming JSON.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Each of the first three classes takes exactly one "type" value, while eight different values all
 * map to ExternalOperationPaymentDetails.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = EvtaTiaPaymentDetails::class, name = "EvtaTia"),
    JsonSubTypes.Type(value = BankCardPaymentDetails::class, name = "BankCard"),
    JsonSubTypes.Type(value = MobileBalancePaymentDetails::class, name = "MobileBalance"),
    JsonSubTypes.Type(
        value = ExternalOperationPaymentDetails::class,
        names = [
            "AlfaBank",
            "WebMoney",
            "Cash",
            "Psb",
            "Sberbank",
            "Qiwi",
            "CashInCis",
            "Erip"
        ]
    )
)
/**
 * Because visible is true, the "type" value still reaches the chosen class; a missing or unlisted
 * value falls back to AlternativePaymentDetails.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type", visible = true,
    defaultImpl = AlternativePaymentDetails::class)
sealed class PaymentMethodInfo
