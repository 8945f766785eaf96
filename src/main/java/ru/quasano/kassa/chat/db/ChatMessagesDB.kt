/*
 * Room database holding chat messages with their local and remote attachments in three tables. The
 * companion hands out one shared instance, built on the first request and reused afterwards. The
 * type converters let Room store timestamps, message states and attachment states as columns.
 * Callers reach the data only through the DAO this class exposes.
 */
package ru.quasano.kassa.chat.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.quasano.kassa.chat.db.converter.ChatMessageStateTypeConverter
import ru.quasano.kassa.chat.db.converter.DateTimeTypeConverter
import ru.quasano.kassa.chat.db.converter.LocalAttachStateTypeConverter
import ru.quasano.kassa.chat.db.dao.LocalChatMessagesDao
import ru.quasano.kassa.chat.db.entity.LocalAttachmentEntity
import ru.quasano.kassa.chat.db.entity.LocalChatMessageEntity
import ru.quasano.kassa.chat.db.entity.RemoteAttachmentEntity

@Database(
    entities = [LocalChatMessageEntity::class, LocalAttachmentEntity::class, RemoteAttachmentEntity::class],
    version = 2,
)
/**
 * Without these converters Room could not map the OffsetDateTime, ChatMessage.State and
 * AttachmentState fields of the entities to columns.
 */
@TypeConverters(DateTimeTypeConverter::class, ChatMessageStateTypeConverter::class, LocalAttachStateTypeConverter::class)
internal abstract class ChatMessagesDB : RoomDatabase() {

    abstract fun getLocalChatMessagesDao(): LocalChatMessagesDao

    companion object {

        /**
         * Volatile so that a stored instance becomes visible to other threads.
         */
        @Volatile
        private var INSTANCE: ChatMessagesDB? = null

        fun getInstance(context: Context): ChatMessagesDB {
            // The check and the build run under the companion's lock, so two threads calling at
            // once cannot build two databases. Every call takes the lock, even after the database
            // exists.
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // Uses the application context so the singleton keeps no Activity alive. No
                    // migrations are added, so a change of version makes Room drop and recreate
                    // the tables, and all stored messages are lost.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        ChatMessagesDB::class.java,
                        "chat_messages_database"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
