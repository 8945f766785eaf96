/*
 * Actions offered on a chat message, each with a label string; fromItemId maps an item id back to
 * its action.
 */
package ru.quasano.kassa.chat.adapters.item

import androidx.annotation.StringRes
import ru.quasano.kassa.chat.R

enum class MessageItemAction(@StringRes val textResource: Int) {

    DELETE(R.string.chat_message_action_delete),

    REPLY_SEND(R.string.chat_message_action_retry),
    ;

    companion object {

        /**
         * The id must equal an enum name exactly, e.g. "DELETE"; anything else throws.
         */
        fun fromItemId(itemId: String): MessageItemAction =
            when (itemId) {
                DELETE.name -> DELETE
                REPLY_SEND.name -> REPLY_SEND
                else -> throw IllegalStateException("Can't find itemId=$itemId")
            }
    }
}
