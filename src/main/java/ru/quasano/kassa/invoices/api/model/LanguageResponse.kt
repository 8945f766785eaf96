package ru.quasano.kassa.invoices.api.model

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Язык страницы платежа.
 */
enum class LanguageResponse {
    /** Русский */
    @JsonProperty("Ru") RU,

    /** Английский */
    @JsonProperty("En") EN,

    /** По умолчанию или не определено */
    @JsonEnumDefaultValue DEFAULT
}
