/*
 * Declares the update-manifest GET endpoint and builds its Retrofit client, which parses JSON with
 * the Jackson converter and returns a Result from the suspend call adapter.
 */
package ru.quasano.kassa.appUpdate.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.GET

import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

interface AppUpdateApi {
    @GET("updates/android/v1/updates.json")
    suspend fun updates(): Result<AppUpdateResponse>
}

internal fun createAppUpdateApi(
    hostProvider: String,
    httpClient: OkHttpClient
): AppUpdateApi {
    return Retrofit.Builder()
        .baseUrl("$hostProvider/")
        .client(httpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(AppUpdateApi::class.java)
}
