/*
 * Stores an AttachmentState as its enum index. On read, any index outside 0..4, say 7, becomes
 * UNKNOWN, so reordering the constants changes what stored rows mean.
 */
package ru.quasano.kassa.chat.db.converter

import androidx.room.TypeConverter

import ru.quasano.kassa.chat.db.entity.AttachmentState

internal class LocalAttachStateTypeConverter {

    @TypeConverter
    fun toInt(status: AttachmentState): Int {
        return AttachmentState.getPosition(status)
    }

    @TypeConverter
    fun toState(position: Int): AttachmentState {
        return AttachmentState.getStatus(position)
    }
}
