/*
 * Keeps a deleted message and its list index inside a Bundle, reading and writing the bundle on
 * every property access rather than caching values.
 */
package ru.quasano.kassa.chat.service

import android.os.Bundle
import android.os.Parcelable
import ru.quasano.kassa.chat.model.local.LocalUserChatMessage

private const val KEY_DELETED_ITEM_INDEX = "deletedItemIndex"

private const val KEY_DELETED_CHAT_MESSAGE = "deletedChatMessage"

class ChatMessageServiceState(
    val bundle: Bundle
) : ChatMessageServiceContract.State {

    // -1 when no item is stored
    override var deletedItemIndex: Int
        get() = bundle.getInt(KEY_DELETED_ITEM_INDEX, -1)
        set(value) {
            // Storing -1 reads back the same as a missing key.
            bundle.putInt(KEY_DELETED_ITEM_INDEX, value)
        }
    /**
     * Reads back null if the stored value is not a LocalUserChatMessage, instead of throwing.
     */
    override var deletedChatMessage: LocalUserChatMessage?
        get() = bundle.getParcelable<Parcelable>(KEY_DELETED_CHAT_MESSAGE) as? LocalUserChatMessage
        set(value) {
            bundle.putParcelable(KEY_DELETED_CHAT_MESSAGE, value as Parcelable?)
        }

}
