/*
 * Holds whether capturing a payment is enabled, read from JSON "enabled".
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty

data class CaptureAvailability(
    @JsonProperty("enabled")
    val enabled: Boolean
)
