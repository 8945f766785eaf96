/*
 * Holds whether cancelling a payment is enabled, read from JSON "enabled".
 */
package ru.quasano.kassa.payments.api

import com.fasterxml.jackson.annotation.JsonProperty

data class CancelAvailability(
    @JsonProperty("enabled")
    val enabled: Boolean
)
