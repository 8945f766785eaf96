package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Состояние счета
 */
enum class InvoiceStatus {
    /** Архивный */
    @JsonProperty("Archived") ARCHIVED,

    /** Отмененный */
    @JsonProperty("Canceled") CANCELED,

    /** Активный */
    @JsonProperty("Created") CREATED,

    /** Полностью оплаченный */
    @JsonProperty("Paid") PAID,

    /** Просроченный */
    @JsonProperty("Expired") EXPIRED,

    /** Частично возвращенный */
    @JsonProperty("PartiallyRefunded") PARTIALLY_REFUNDED,

    /** Полностью возвращенный */
    @JsonProperty("FullyRefunded") FULLY_REFUNDED,

    /** Не определено */
    @JsonEnumDefaultValue UNKNOWN
}
