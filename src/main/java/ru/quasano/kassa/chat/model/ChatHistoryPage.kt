/*
 * A page is fixed once loaded; next delivers the older page through the callback.
 */
package ru.quasano.kassa.chat.model

import ru.quasano.kassa.chat.HistoryCallback

/**
 * One page of chat history; [next] asks for the page before it.
 */
abstract class ChatHistoryPage(val messages: List<ChatMessage>) {

    abstract fun hasNext(): Boolean

    abstract fun next(callback: HistoryCallback)
}
