package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Marks the listed newsIds as read for the given lifecycleId.
 */
data class ReadNewsRequest(
    @JsonProperty("lifecycleId")
    val lifecycleId: String,
    @JsonProperty("newsIds")
    val newsIds: List<String>
)
