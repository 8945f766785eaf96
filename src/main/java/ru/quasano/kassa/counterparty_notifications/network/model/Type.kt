package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

enum class Type{
    @JsonProperty("Notification")
    NOTIFICATION,
    @JsonProperty("News")
    NEWS,
    /**
     * Unrecognised types map here only when the mapper enables default enum values.
     */
    @JsonEnumDefaultValue
    UNKNOWN
}
