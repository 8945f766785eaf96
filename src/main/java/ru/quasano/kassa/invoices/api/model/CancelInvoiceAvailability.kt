package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Данные о доступности отмены счёта
 */
internal data class CancelInvoiceAvailability(
    /**
     * Доступность отмены выставленного счёта
     */
    @JsonProperty("enabled") val enabled: Boolean
)
