/*
 * Maps one catalog product from JSON by explicit property names; price uses the shared Amount
 * type, and only description is nullable.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

import ru.quasano.kassa.core.api.model.Amount

data class CatalogProductResponse(
    @JsonProperty("shopId") val shopId: String,
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("price") val price: Amount,
    @JsonProperty("description") val description: String?,
)
