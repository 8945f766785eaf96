/*
 * Money on the wire, held as a decimal string and a currency code.
 */
package ru.quasano.kassa.core.api.model

import com.fasterxml.jackson.annotation.JsonProperty

data class Amount(
    @JsonProperty("value") val value: String,
    @JsonProperty("currency") val currency: String
)
