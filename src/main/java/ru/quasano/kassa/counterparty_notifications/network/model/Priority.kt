package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class Priority {
    @JsonProperty("Info")
    INFO,
    @JsonProperty("Alert")
    ALERT,
    /**
     * Unrecognised priorities map here, but only if the mapper enables
     * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
