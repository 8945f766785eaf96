/*
 * Jackson reads the JSON strings Full and Partial as FULL and PARTIAL.
 */
package ru.quasano.kassa.payments.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Тип операции возврата платежа.
 */
enum class RefundType {
    @JsonProperty(value = "Full")
    FULL,

    @JsonProperty(value = "Partial")
    PARTIAL,

    /**
     * Other strings land here only if the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
