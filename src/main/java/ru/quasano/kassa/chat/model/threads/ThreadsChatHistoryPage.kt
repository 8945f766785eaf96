/*
 * Pages backward through chat history: each page holds one fetch of messages and, when asked for
 * the next page, calls the supplied loader with a cursor and the same limit, passing the caller's
 * callback straight through.
 */
package ru.quasano.kassa.chat.model.threads

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.chat.HistoryCallback
import ru.quasano.kassa.chat.model.ChatHistoryPage
import ru.quasano.kassa.chat.model.ChatMessage

class ThreadsChatHistoryPage(
    messages: List<ChatMessage>,
    private val loadNext: (dateTime: OffsetDateTime?, limit: Int, callback: HistoryCallback) -> Unit,
    private val limit: Int
) : ChatHistoryPage(messages) {

    /**
     * A full page means more may exist: with limit 20, a page of 20 messages gives true and 19
     * gives false.
     */
    override fun hasNext(): Boolean = (messages.size == limit)

    override fun next(callback: HistoryCallback) {
        if (hasNext()) {
            val lastMessageTimestamp = messages.firstOrNull()?.timestamp
            loadNext.invoke(lastMessageTimestamp, limit, callback)
        } else {
            callback.onError("no more history")
        }
    }
}
