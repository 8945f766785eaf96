/*
 * Supplies one shared ChatOffsetDateTimeAdapter instance as a singleton to whatever requests it.
 */
package ru.quasano.kassa.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter

@Module
class GsonAdapters {
    @Provides
    @Singleton
    internal fun provideChatLocalDateTimeAdapter(): ChatOffsetDateTimeAdapter = ChatOffsetDateTimeAdapter()
}
