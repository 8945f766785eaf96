/*
 * Jackson response model holding the server's two push toggles, one for invoice payments and one
 * for successful payments.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PushNotificationSettingsResponse(
    @JsonProperty("sendPushNotificationOnInvoicePayment")
    val sendPushNotificationOnInvoicePayment: Boolean,
    @JsonProperty("sendPushNotificationOnSuccessfulPayment")
    val sendPushNotificationOnSuccessfulPayment: Boolean
)
