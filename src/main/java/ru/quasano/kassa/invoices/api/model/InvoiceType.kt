package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Канал отправки счета на оплату
 */
enum class InvoiceType {
    /** Email */
    @JsonProperty("Email") EMAIL,

    /** Sms */
    @JsonProperty("Sms") SMS,

    /** Счет по ссылке */
    @JsonProperty("Link") LINK,

    /** Не определено */
    @JsonEnumDefaultValue UNKNOWN
}
