package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import java.math.BigDecimal
import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Объект позиции в чеке.
 *
 * @property quantity Количество товара или услуги, может иметь дробное значение, например, 12.83 кг.
 */
data class PaymentReceiptItem(
    @JsonProperty("description") val title: String,
    @JsonProperty("quantity") val quantity: BigDecimal,
    @JsonProperty("amount") val amount: MonetaryAmount,
    @JsonProperty("vat") val vat: String?,
    @JsonProperty("vatCod") @JsonSetter(nulls = Nulls.SKIP) val vatCode: Int? = 0,
    @JsonProperty("paymentMode") val paymentMode: PaymentMode?,
    @JsonProperty("paymentSubject") val paymentSubject: PaymentSubject?
)
