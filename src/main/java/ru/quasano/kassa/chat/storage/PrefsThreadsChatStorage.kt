/*
 * Persists per-user chat settings in SharedPreferences under keys suffixed with the active user
 * id. That id is read again on every access, so a user switch is picked up without recreating this
 * object. The device address goes through ChatPrefs, and not-sent messages go through a repository
 * built from the context. Every preference write uses commit, which blocks until the write
 * finishes.
 */
package ru.quasano.kassa.chat.storage

import android.content.Context
import android.content.SharedPreferences

import ru.quasano.kassa.chat.model.ChatMessage
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage
import ru.quasano.kassa.chat.provider.provideNotSentChatMessageRepository
import ru.quasano.kassa.chat.repository.NotSentChatMessagesRepository
import ru.quasano.kassa.chat.utils.ChatPrefs

class PrefsThreadsChatStorage(
    context: Context,
    private val activeUserId: () -> String,
    private val chatPrefs: ChatPrefs,
    private val preferences: SharedPreferences
) : ThreadsChatStorage {

    private val messagesRepository: NotSentChatMessagesRepository = provideNotSentChatMessageRepository(context)

    /**
     * An id that was never set reads back as the empty default rather than null.
     */
    override var clientId: String?
        get() = preferences.getString("clientId:${activeUserId.invoke()}", "")
        set(value) {
            with(preferences.edit()) {
                putString("clientId:${activeUserId.invoke()}", value)
                commit()
            }
        }

    override fun getChatDeviceAddress(): String {
        return chatPrefs.chatDeviceAddress
    }

    override fun saveChatDeviceAddress(value: String?) {
        // A null address is stored as an empty string.
        chatPrefs.chatDeviceAddress = value.orEmpty()
    }

    override fun getNotSentMessages(accountId: String): List<LocalUserChatMessage> {
        return messagesRepository.getNotSentMessages(accountId)
    }

    /**
     * The method always reports true; any failure surfaces only as an exception from the
     * repository.
     */
    override fun saveNotSentMessage(message: ChatMessage, accountId: String): Boolean {
        messagesRepository.saveNotSentMessage(message, accountId)
        return true
    }

    /**
     * As with saving, the result is always true regardless of whether a message was found.
     */
    override fun removeNotSentMessage(correlationId: String, accountId: String): Boolean {
        messagesRepository.removeNotSentMessage(correlationId, accountId)
        return true
    }

    override fun saveEditorMessage(message: String) {
        with(preferences.edit()) {
            putString("editorMessage:${activeUserId.invoke()}", message)
            commit()
        }
    }

    override fun getEditorMessage(): String {
        // orEmpty covers the nullable return type of getString.
        return preferences.getString("editorMessage:${activeUserId.invoke()}", "").orEmpty()
    }

    override fun saveNewMessagesCount(count: Int) {
        with(preferences.edit()) {
            putInt("newMessagesCount:${activeUserId.invoke()}", count)
            commit()
        }
    }

    override fun getNewMessagesCount(): Int {
        // The value is zero when no count was ever saved for this user.
        return preferences.getInt("newMessagesCount:${activeUserId.invoke()}", 0)
    }
}
