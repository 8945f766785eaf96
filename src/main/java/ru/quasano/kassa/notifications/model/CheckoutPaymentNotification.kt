/*
 * Payment payload shaped like the invoice one, but keyed by payment_id and with no order number.
 * Strings stay raw until monetaryAmount is read.
 */
package ru.quasano.kassa.notifications.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.model.MonetaryAmount

data class CheckoutPaymentNotification(
    @JsonProperty("payment_id")
    val id: String,
    @JsonProperty("amount")
    val amount: String,
    @JsonProperty("currency")
    val currency: String,
    @JsonProperty("shop_id")
    val shopId: String,
    @JsonProperty("shop_name")
    val shopName: String
) : Notification() {
    /**
     * Computed on each access, so a malformed amount fails here rather than during
     * deserialization.
     */
    val monetaryAmount: MonetaryAmount
        get() = MonetaryAmount(BigDecimal(amount), getCurrency(currency))
}
