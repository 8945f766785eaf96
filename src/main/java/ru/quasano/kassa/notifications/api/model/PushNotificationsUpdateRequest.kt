/*
 * Request body holding a uuid and two nullable push-notification flags, which Jackson writes under
 * exactly the property names given.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PushNotificationsUpdateRequest(
    @JsonProperty("uuid")
    val uuid: String,
    @JsonProperty("sendPushNotificationOnInvoicePayment")
    val sendPushNotificationOnInvoicePayment: Boolean?,
    @JsonProperty("sendPushNotificationOnSuccessfulPayment")
    val sendPushNotificationOnSuccessfulPayment: Boolean?,
)
