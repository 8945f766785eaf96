/*
 * Callback that receives how many outbox messages were sent out of a total.
 */
package ru.quasano.kassa.chat.storage

interface OutboxCountListener {
    fun updateOutboxMessagesCountInfo(sentCount: Int, total: Int)
}
