/*
 * Declares three time-zone calls against the merchant-profile API and builds a client for them.
 * createTimeZoneApi sets up Retrofit with the given OkHttpClient, a Jackson converter that
 * understands ZoneId, and SuspendResultCallAdapterFactory. That call adapter is what lets these
 * suspend methods declare Result return types.
 */
package ru.quasano.kassa.timezone.api

import com.fasterxml.jackson.databind.module.SimpleModule
import okhttp3.OkHttpClient
import org.threeten.bp.ZoneId
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi
import ru.quasano.kassa.core.api.adapter.getJacksonBaseObjectMapper
import ru.quasano.kassa.timezone.api.model.GetTimeZoneListResponse
import ru.quasano.kassa.timezone.api.model.UserSettingsGetTimeZoneResponse
import ru.quasano.kassa.timezone.api.model.UserSettingsSetTimeZoneRequest

/**
 * Time zones the merchant profile offers and the one chosen for the user.
 */
interface TimeZoneApi {
    /**
     * Paths start with a slash, so they resolve from the host root. A baseUrl ending in "/v2"
     * becomes ".../v2/", and the "v2" segment is still dropped from these requests.
     */
    @GET("/api/merchant-profile/v1/time-zones")
    suspend fun getTimeZones(): Result<GetTimeZoneListResponse>

    /**
     * Same path as setTimeZone; only the HTTP method separates reading the user's zone from
     * writing it.
     */
    @GET("/api/merchant-profile/v1/user-settings/time-zone")
    suspend fun getTimeZone(): Result<UserSettingsGetTimeZoneResponse>

    @POST("/api/merchant-profile/v1/user-settings/time-zone")
    suspend fun setTimeZone(@Body request: UserSettingsSetTimeZoneRequest): Result<Unit>
}

/**
 * The models carry ZoneId, so the converter's mapper gets the ZoneId (de)serializers on top of the
 * base configuration.
 */
fun createTimeZoneApi(baseUrl: String, okHttpClient: OkHttpClient): TimeZoneApi =
    Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(okHttpClient)
        .addConverterFactory(
            JacksonConverterFactory.create(
                getJacksonBaseObjectMapper().registerModule(
                    SimpleModule()
                        .addDeserializer(ZoneId::class.java, ZoneIdDeserializer())
                        .addSerializer(ZoneId::class.java, ZoneIdSerializer())
                )
            )
        )
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(TimeZoneApi::class.java)
