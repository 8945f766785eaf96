/*
 * Payment lifecycle status for JSON, with Jackson wire names and a lookup by declaration position.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class PaymentStatus {
    @JsonProperty("Succeeded")
    SUCCEEDED,

    @JsonProperty("Pending")
    PENDING,

    @JsonProperty("Processing")
    PROCESSING,

    @JsonProperty("RefundedPartially")
    REFUNDED_PARTIALLY,

    @JsonProperty("Refunded")
    REFUNDED,

    @JsonProperty("Canceled")
    CANCELED,

    @JsonProperty("Failed")
    FAILED,

    @JsonProperty("WaitingForCapture")
    WAITING_FOR_CAPTURE,

    @JsonEnumDefaultValue
    UNKNOWN;

    companion object {
        /**
         * Matches id against ordinal, so 0 gives SUCCEEDED and 7 gives WAITING_FOR_CAPTURE.
         * Negative or out-of-range ids, such as 9, fall back to UNKNOWN. Reordering constants
         * changes every mapping.
         */
        fun find(id: Int): PaymentStatus {
            return values().find { it.ordinal == id } ?: UNKNOWN
        }
    }
}
