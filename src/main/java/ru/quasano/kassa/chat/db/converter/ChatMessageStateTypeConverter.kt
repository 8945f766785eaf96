/*
 * Lets Room store a ChatMessage.State as an Int column, handing both directions to getPosition and
 * getStatus on ChatMessage.State.
 */
package ru.quasano.kassa.chat.db.converter

import androidx.room.TypeConverter

import ru.quasano.kassa.chat.model.ChatMessage

internal class ChatMessageStateTypeConverter {

    @TypeConverter
    fun toInt(status: ChatMessage.State): Int {
        return ChatMessage.State.getPosition(status)
    }

    @TypeConverter
    fun toState(position: Int): ChatMessage.State {
        return ChatMessage.State.getStatus(position)
    }
}
