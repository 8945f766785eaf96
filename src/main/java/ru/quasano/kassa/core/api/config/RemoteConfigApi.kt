/*
 * Declares the config endpoint and builds its Retrofit client, which must go through
 * createResultApi because the method returns Result.
 */
package ru.quasano.kassa.core.api.config

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.GET
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi
import ru.quasano.kassa.core.model.ApplicationConfigWrapper

/** The application config the server hands out (banners, update alert). */
interface RemoteConfigApi {
    /**
     * The leading slash resolves the path from the host root, dropping any path in the base
     * address.
     */
    @GET("/api/merchant-profile/v1/application-config")
    suspend fun getAppConfig(): Result<ApplicationConfigWrapper>
}

/**
 * Retrofit requires the base address to end in a slash, hence the one appended.
 */
internal fun createRemoteConfigApi(hostProvider: String, httpClient: OkHttpClient): RemoteConfigApi = Retrofit.Builder()
    .baseUrl("$hostProvider/")
    .client(httpClient)
    .addConverterFactory(CheckoutJacksonConverterFactory.create())
    .addCallAdapterFactory(SuspendResultCallAdapterFactory())
    .build()
    .createResultApi(RemoteConfigApi::class.java)
