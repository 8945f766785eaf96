/*
 * Agent actions, which Gson maps from the JSON strings of the same names.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

enum class AgentInfoAction {
    @SerializedName("AGENT_JOINED")
    AGENT_JOINED,
    @SerializedName("AGENT_LOOKUP")
    AGENT_LOOKUP
}
