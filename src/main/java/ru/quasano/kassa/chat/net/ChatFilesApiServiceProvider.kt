/*
 * Builds the file-upload API on a client derived from the chat image client. An interceptor adds
 * the client token header to every request.
 */
package ru.quasano.kassa.chat.net

import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.quasano.kassa.chat.storage.ThreadsChatStorage
import ru.quasano.kassa.chat.utils.ChatPrefs
import ru.quasano.kassa.chat.utils.GsonProvider
import ru.quasano.kassa.core.utils.chat.ChatUtils

/**
 * Builds [ChatFilesApi] on the chat image client; each request carries
 * `X-Client-Token: <chat device address>:<client id>` read when it is sent.
 */
internal class ChatFilesApiServiceProvider(
    private val chatPrefs: ChatPrefs,
    private val chatStorage: ThreadsChatStorage,
    private val baseUrl: () -> String
) {

    /**
     * Each call builds a new client and a new Retrofit instance. OkHttp's newBuilder keeps the
     * image client's settings and adds only this interceptor.
     */
    fun getService(): ChatFilesApi {
        val client = ChatUtils.imageHttpClient.newBuilder()
            .addInterceptor(Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader(
                            "X-Client-Token",
                            "${chatPrefs.chatDeviceAddress}:${chatStorage.clientId.orEmpty()}"
                        )
                        .build()
                )
            })
            .build()
        // baseUrl() is read once here, so a later host change needs another getService call.
        return Retrofit.Builder()
            .baseUrl("${baseUrl()}/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .build()
            .create(ChatFilesApi::class.java)
    }
}
