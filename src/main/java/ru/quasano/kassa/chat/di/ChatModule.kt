/*
 * Dagger bindings for the chat feature: two HTTP-backed APIs, the support and chat repositories
 * built on them, and a qualifier name. The support chat API uses the authorized client and is a
 * singleton. The chat API uses the client bound under CHAT_API_HTTP_CLIENT and is passed to
 * ChatRepositoryImpl together with a date-time adapter. Only profileApi is scoped, so every other
 * provider builds a new object on each injection.
 */
package ru.quasano.kassa.chat.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import ru.quasano.kassa.chat.api.SupportChatApi
import ru.quasano.kassa.chat.api.createSupportChatApi
import ru.quasano.kassa.chat.jsonadapter.ChatOffsetDateTimeAdapter
import ru.quasano.kassa.chat.net.ChatApi
import ru.quasano.kassa.chat.net.createApi
import ru.quasano.kassa.chat.provider.ChatUrlProvider
import ru.quasano.kassa.chat.repository.ChatRepository
import ru.quasano.kassa.chat.repository.ChatRepositoryImpl
import ru.quasano.kassa.chat.repository.support.ApiSupportRepository
import ru.quasano.kassa.chat.repository.support.SupportRepository
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient

const val CHAT_API_HTTP_CLIENT = "ru.quasano.kassa.CHAT_API_HTTP_CLIENT"

@Module
class ChatModule {

    @Singleton
    @Provides
    fun profileApi(
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository,
    ): SupportChatApi = createSupportChatApi(
        hostProvider = checkoutHostRepository.host.merchantProfileUrl,
        httpClient = okHttpClient,
    )

    @Provides
    @JvmName("provideSupportRepository\$chat_release")
    internal fun provideSupportRepository(apiSupportRepository: ApiSupportRepository): SupportRepository {
        return apiSupportRepository
    }

    @Provides
    @JvmName("provideChatApi\$chat_release")
    internal fun provideChatApi(@Named(CHAT_API_HTTP_CLIENT) okHttpClient: OkHttpClient): ChatApi {
        // The URL lookup is passed as a function reference, not as an already resolved string.
        return createApi(ChatUrlProvider::provideApiUrl, okHttpClient)
    }

    @Provides
    @JvmName("provideChatRepository\$chat_release")
    internal fun provideChatRepository(
        chatApi: ChatApi,
        adapter: ChatOffsetDateTimeAdapter,
    ): ChatRepository {
        return ChatRepositoryImpl(chatApi = chatApi, adapter = adapter)
    }

}
