/*
 * Jackson request body that unsubscribes the device identified by uuid.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PushNotificationsUnsubscribeRequest(
    @JsonProperty("uuid")
    val uuid: String
)
