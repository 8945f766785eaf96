/*
 * Wraps a single JSON field, currency, kept as a plain string.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class InvoiceOptionsResponse(
        @JsonProperty("currency") val currency: String
)
