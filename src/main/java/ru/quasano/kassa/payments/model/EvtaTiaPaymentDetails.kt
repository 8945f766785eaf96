/*
 * Jackson binds the JSON keys walletNumber and type into this PaymentMethodInfo subtype, and
 * walletNumber may be null.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

data class EvtaTiaPaymentDetails constructor(
    @JsonProperty("walletNumber") val walletNumber: String?,
    @JsonProperty("type") val paymentType: PaymentType
) : PaymentMethodInfo()
