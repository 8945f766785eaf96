package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Данные о доступности отмены счёта
 */
data class CancelInvoiceAvailability(
    /**
     * Доступность отмены выставленного счёта
     */
    @JsonProperty("enabled") val enabled: Boolean
)
