/*
 * Generic text push whose title and deeplink are nullable while message is not.
 */
package ru.quasano.kassa.notifications.model

import com.fasterxml.jackson.annotation.JsonProperty

data class CommonTextNotification(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("message")
    val message: String,
    @JsonProperty("deeplink")
    val deeplink: String?
) : Notification()
