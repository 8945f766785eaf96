/*
 * Maps the VAT code to JSON in NUMBER shape, so the order of the constants matters.
 */
package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty

@JsonFormat(shape = JsonFormat.Shape.NUMBER)
enum class DefaultVatCode {
    /**
     * Declared first, so its ordinal is 0 and ONE through SIX take ordinals 1 to 6.
     */
    @JsonEnumDefaultValue
    UNKNOWN,

    @JsonProperty
    ONE,

    @JsonProperty
    TWO,

    @JsonProperty
    THREE,

    @JsonProperty
    FOUR,

    @JsonProperty
    FIVE,

    @JsonProperty
    SIX,
}
