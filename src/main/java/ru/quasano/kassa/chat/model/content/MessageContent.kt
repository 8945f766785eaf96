/*
 * A chat message of type MESSAGE: required text plus an optional client or operator sender,
 * quotes, attachments and quick replies.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

import ru.quasano.kassa.chat.model.Attachment
import ru.quasano.kassa.chat.model.Client
import ru.quasano.kassa.chat.model.Operator
import ru.quasano.kassa.chat.model.QuickReply
import ru.quasano.kassa.chat.model.Quote

/**
 * The three lists default to empty rather than null, so a message built in code can be iterated
 * without null checks; client and operator default to null.
 */
class MessageContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("client")
    val client: Client? = null,
    @SerializedName("quotes")
    val quotes: List<Quote> = emptyList(),
    @SerializedName("attachments")
    val attachments: List<Attachment> = emptyList(),
    @SerializedName("operator")
    val operator: Operator? = null,
    @SerializedName("quickReplies")
    val quickReplies: List<QuickReply> = emptyList(),
) : Content(ContentType.MESSAGE, clientId, threadId, appMarker)
