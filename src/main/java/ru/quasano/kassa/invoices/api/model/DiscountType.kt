/*
 * Maps the discount kinds onto two JSON strings and has no fallback constant.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonProperty

enum class DiscountType {
    @JsonProperty("Percent")
    PERSENT,

    @JsonProperty("Absolute")
    ABSOLUTE,
}
