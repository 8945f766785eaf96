/*
 * Describes one invoice line item in JSON. Jackson binds each constructor parameter to its
 * @JsonProperty key.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal
import ru.quasano.kassa.core.api.model.Amount

/**
 * count is a BigDecimal, so it can hold fractional quantities. Discount value and type, VAT code,
 * payment subject and payment mode are nullable and may be null.
 */
data class InvoiceProduct(
    @JsonProperty("name") val name: String,
    @JsonProperty("count") val count: BigDecimal,
    @JsonProperty("price") val price: Amount,
    @JsonProperty("priceWithoutDiscount") val priceWithoutDiscount: Amount,
    @JsonProperty("discountValue") val discountValue: BigDecimal?,
    @JsonProperty("discountType") val discountType: DiscountType?,
    @JsonProperty("vatCode") val vatCode: Int?,
    @JsonProperty("paymentSubject") val paymentSubject: DefaultPaymentSubject?,
    @JsonProperty("paymentMode") val paymentMode: DefaultPaymentMode?
)
