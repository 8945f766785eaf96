/*
 * Jackson request body for subscribing a device to push notifications. It sends the uuid,
 * application identifier, push token, client service and the list of allowed notification kinds.
 */
package ru.quasano.kassa.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

internal data class PushNotificationSubscribeRequest(
    @JsonProperty("uuid")
    val uuid: String,
    @JsonProperty("applicationIdentifier")
    val applicationIdentifier: String,
    @JsonProperty("notificationToken")
    val notificationToken: String,
    @JsonProperty("notificationClientType")
    val notificationClientType: NotificationClientTypeRequest,
    @JsonProperty("allowableNotificationTypes")
    val allowableNotificationTypes: List<AllowableNotificationTypes>
)
