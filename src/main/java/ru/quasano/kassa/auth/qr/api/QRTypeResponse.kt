/*
 * Recognized QR types: "Login" maps to LOGIN, and UNKNOWN is Jackson's fallback for other values
 * when that feature is enabled.
 */
package ru.quasano.kassa.auth.qr.api

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

internal enum class QRTypeResponse {
    @JsonProperty("Login")
    LOGIN,

    @JsonEnumDefaultValue
    UNKNOWN
}
