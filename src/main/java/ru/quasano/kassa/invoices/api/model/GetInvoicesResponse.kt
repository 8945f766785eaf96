/*
 * Holds one JSON invoice-list response: InvoiceBrief items plus a nullable after string.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetInvoicesResponse(
    @JsonProperty("after") val after: String?,
    @JsonProperty("items") val items: List<InvoiceBrief>,
)
