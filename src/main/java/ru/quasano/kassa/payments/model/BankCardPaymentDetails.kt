/*
 * Bank card payment details that Jackson reads from the JSON keys card, rrn, type and
 * dsrpWalletType. Only type is non-nullable.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class BankCardPaymentDetails(
    @JsonProperty(value = "card")
    val card: BankCardPan?,
    @JsonProperty(value = "rrn")
    val rrn: String?,
    @JsonProperty(value = "type")
    val paymentType: PaymentType,
    @JsonProperty(value = "dsrpWalletType")
    val dsrpWalletType: DsrpWalletType?,
) : PaymentMethodInfo()
