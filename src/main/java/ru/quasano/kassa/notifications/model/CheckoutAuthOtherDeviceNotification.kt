/*
 * Push payload that carries only a location string.
 */
package ru.quasano.kassa.notifications.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckoutAuthOtherDeviceNotification(
    @JsonProperty("location")
    val location: String
) : Notification()
