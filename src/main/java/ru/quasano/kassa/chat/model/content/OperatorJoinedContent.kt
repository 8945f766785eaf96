/*
 * Pairs the shared header, typed OPERATOR_JOINED, with a required Operator serialized under the
 * key operator.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Operator

class OperatorJoinedContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("operator")
    val operator: Operator,
) : Content(ContentType.OPERATOR_JOINED, clientId, threadId, appMarker)
