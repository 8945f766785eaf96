package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Данные о платеже другим методом.
 *
 * @param paymentType - Тип способа оплаты.
 */
data class AlternativePaymentDetails(
    @JsonProperty("type")
    val paymentType: PaymentType
) : PaymentMethodInfo()
