/*
 * Agent status carried in history responses: an action plus an optional operator.
 */
package ru.quasano.kassa.chat.model

import com.google.gson.annotations.SerializedName

data class AgentInfo(

    @SerializedName("action") val action: AgentInfoAction,

    @SerializedName("agent") val agent: Operator?
)
