package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Дополнительная информация об оплате с баланса мобильного телефона
 */
data class MobileBalancePaymentDetails(
    @JsonProperty("phoneNumber")
    val phoneNumber: String?,

    @JsonProperty("type")
    val paymentType: PaymentType
) : PaymentMethodInfo()
