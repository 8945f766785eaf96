/*
 * Refund status from JSON, where FAILED also serves as the default for unrecognized strings.
 */
package ru.quasano.kassa.refunds.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class RefundState {

    @JsonProperty("Pending")
    PENDING,

    @JsonProperty("Successful")
    SUCCESSFUL,

    @JsonEnumDefaultValue
    FAILED,
}
