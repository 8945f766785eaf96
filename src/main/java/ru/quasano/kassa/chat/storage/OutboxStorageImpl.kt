/*
 * Tracks outgoing messages by correlation id and reports send progress to a single listener.
 * putMessage stores a message and removeMessage drops it and counts it as sent. While the service
 * view is not ATTACHED, each removed message is also collected into a diff list for callers to
 * read and clear. subscribe resets the counters so progress starts from the current queue size.
 * Only the counters are atomic; the map and the list have no locking.
 */
package ru.quasano.kassa.chat.storage

import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.service.ChatMessageServiceViewStatus
import ru.quasano.kassa.chat.util.toLocalUserChatMessage

internal class OutboxStorageImpl : OutboxStorage {

    private var listener: OutboxCountListener? = null
    private val total = AtomicInteger(0)
    private val sentCount = AtomicInteger(0)
    /**
     * TreeMap orders messages by correlation id string, so getMessages returns them in that order
     * and not in insertion order; a repeated id replaces the earlier message.
     */
    private val messageMap = TreeMap<String, ChatMessage>()
    private val diffList = mutableListOf<ChatMessage>()
    private var serviceViewStatus: ChatMessageServiceViewStatus =
        ChatMessageServiceViewStatus.UNKNOWN

    private val shouldCollectMessages: Boolean
        get() = serviceViewStatus != ChatMessageServiceViewStatus.ATTACHED

    override fun putMessage(message: ChatMessage) {
        // total is not raised here, because only subscribe and clear set it, so a message put
        // after subscribing is not part of total.
        messageMap[message.correlationId] = message
        sendCountInfo()
    }

    override fun removeMessage(message: ChatMessage) {
        // Counting happens only when the id was present, so removing an unknown or already removed
        // message changes nothing.
        if (messageMap.remove(message.correlationId) != null) {
            // The contains check relies on ChatMessage equality to keep duplicates out of the diff
            // list.
            if (shouldCollectMessages && !diffList.contains(message)) {
                diffList.add(message)
            }
            sentCount.incrementAndGet()
            sendCountInfo()
        }
    }

    override fun getMessages(): List<ChatMessage> {
        return messageMap.values.toList()
    }

    override fun getLocalUserMessages(): List<LocalUserChatMessage> {
        return messageMap.values.map { it.toLocalUserChatMessage() }
    }

    override fun hasMessages(): Boolean = messageMap.isNotEmpty()

    override fun getDiffMessages(): List<ChatMessage> {
        // Returns the live list rather than a copy, so it reflects later removals and clears.
        return diffList
    }

    override fun getDiffMessagesWithError(): List<ChatMessage> {
        return diffList.filter { it.messageState == ChatMessage.State.ERROR }
    }

    override fun clearDiffMessages() {
        diffList.clear()
    }

    override fun updateServiceViewStatus(newStatus: ChatMessageServiceViewStatus) {
        serviceViewStatus = newStatus
        // Switching to UNKNOWN discards collected diffs; other statuses keep them.
        if (newStatus == ChatMessageServiceViewStatus.UNKNOWN) {
            diffList.clear()
        }
    }

    override fun subscribe(listener: OutboxCountListener) {
        this.listener = listener
        // For example, with 3 queued messages, subscribing reports 0 of 3, and each later removal
        // reports 1 of 3, then 2 of 3.
        total.set(messageMap.size)
        sentCount.set(0)
        sendCountInfo()
    }

    override fun unsubscribe() {
        listener = null
    }

    /**
     * The listener and view status are left in place.
     */
    override fun clear() {
        total.set(0)
        sentCount.set(0)
        messageMap.clear()
        clearDiffMessages()
    }

    private fun sendCountInfo() {
        listener?.updateOutboxMessagesCountInfo(sentCount = sentCount.get(), total = total.get())
    }
}
