/*
 * Jackson model of one catalog payer returned by the API, where only shopId and id are declared
 * non-null.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CatalogPayersResponse(
    @JsonProperty("shopId")
    val shopId: String,

    @JsonProperty("id")
    val id: String,

    @JsonProperty("fullName")
    val fullName: String?,

    @JsonProperty("address")
    val address: String?,

    @JsonProperty("phone")
    val phone: String?,

    @JsonProperty("email")
    val email: String?,
)
