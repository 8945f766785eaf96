/*
 * Same shape as the joined event but typed OPERATOR_LEFT: the shared header plus a required
 * Operator under the key operator.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Operator

class OperatorLeftContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("operator")
    val operator: Operator,
) : Content(ContentType.OPERATOR_LEFT, clientId, threadId, appMarker)
