/*
 * Declares the chat history endpoint and builds it on Retrofit with the chat's Gson.
 */
package ru.quasano.kassa.chat.net

import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.QueryMap
import ru.quasano.kassa.chat.method.SuccessHistoryMessagesResponse
import ru.quasano.kassa.chat.utils.GsonProvider

/**
 * REST part of the chat service: message history, one page per call.
 */
interface ChatApi {

    /**
     * "history" resolves against the base URL, which ends in a slash. Each map entry becomes one
     * query parameter on the request.
     */
    @GET("history")
    fun messageHistory(@QueryMap queryMap: Map<String, String>): Call<SuccessHistoryMessagesResponse>
}

/**
 * [ChatApi] at the address [baseUrl] gives when the API is built.
 */
internal fun createApi(baseUrl: () -> String, okHttpClient: OkHttpClient): ChatApi =
    Retrofit.Builder()
        .baseUrl("${baseUrl()}/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
        .build()
        .create(ChatApi::class.java)
