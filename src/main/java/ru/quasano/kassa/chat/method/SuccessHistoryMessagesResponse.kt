/*
 * Body of a successful history response: the fetched messages and optional agent information,
 * which is null when the response omits it.
 */
package ru.quasano.kassa.chat.method

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.AgentInfo
import ru.quasano.kassa.chat.model.HistoryMessage

data class SuccessHistoryMessagesResponse(
    @SerializedName("messages")
    val messages: List<HistoryMessage>,
    @SerializedName("agentInfo")
    val agentInfo: AgentInfo?
)
