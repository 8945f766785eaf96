/*
 * Jackson-mapped payload for a paid invoice. The amount and currency arrive as raw strings and are
 * only combined into a MonetaryAmount when that property is read.
 */
package ru.quasano.kassa.notifications.model

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

import ru.quasano.kassa.core.api.model.getCurrency
import ru.quasano.kassa.core.model.MonetaryAmount

data class CheckoutInvoicePaidNotification(
    @JsonProperty("invoice_id")
    val id: String,
    @JsonProperty("amount")
    val amount: String,
    @JsonProperty("currency")
    val currency: String,
    @JsonProperty("shop_id")
    val shopId: String,
    @JsonProperty("shop_name")
    val shopName: String,
    @JsonProperty("order_number")
    val orderNumber: String
) : Notification() {
    /**
     * Built again on every read. BigDecimal throws NumberFormatException for a non-numeric amount:
     * "150.00" parses, but "1,5" does not.
     */
    val monetaryAmount: MonetaryAmount
        get() = MonetaryAmount(BigDecimal(amount), getCurrency(currency))
}
