package ru.quasano.kassa.counterparty_notifications.network.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * items may be null as well as empty; callers must handle both.
 */
data class GetBannersResponse(
    @JsonProperty("items")
    val items: List<BannersUnitResponse>?
)
