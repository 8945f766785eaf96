package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * after is the cursor for the next page; null means no further page.
 */
data class GetNewsResponse(
    @JsonProperty("items")
    val items: List<NewsBrief>,
    @JsonProperty("after")
    val after: String?
)
