/*
 * Jackson enum naming the push delivery service sent on subscribe.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal enum class NotificationClientTypeRequest {
    @JsonProperty("FCM")
    FCM,
    @JsonProperty("APNS")
    APNS
}
