/*
 * Receipt delivery status as read from or written to JSON by Jackson, using capitalized wire
 * names.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentReceiptStatus {
    @JsonProperty("Processing")
    PROCESSING,

    @JsonProperty("Delivered")
    DELIVERED,

    @JsonProperty("Fail")
    FAIL,

    /**
     * Unknown JSON values map to this constant only when the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
