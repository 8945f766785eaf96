package ru.quasano.kassa.chat.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Token of the support chat for one counterparty.
 */
data class CreateChatWithSupportTokenResponse(
    @JsonProperty("token")
    val token: String
)
