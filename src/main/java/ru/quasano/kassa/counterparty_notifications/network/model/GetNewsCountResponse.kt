package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * notificationBannersAvailable says whether banners are worth requesting; unread and total are
 * counts.
 */
data class GetNewsCountResponse(
    @JsonProperty("unread")
    val unread:Int,
    @JsonProperty("total")
    val total:Int,
    @JsonProperty("notificationBannersAvailable")
    val notificationBannersAvailable: Boolean
)
