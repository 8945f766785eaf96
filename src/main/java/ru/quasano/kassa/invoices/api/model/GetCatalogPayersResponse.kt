/*
 * Holds one JSON payer-list response: the items plus a nullable after string.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GetCatalogPayersResponse(
    @JsonProperty("after") val after: String?,
    @JsonProperty("items") val items: List<CatalogPayersResponse>,
)
