/*
 * Retrofit interface for the push-subscription endpoints. Each suspend call returns a Result
 * instead of throwing, through the call adapter installed by the factory. The three POST calls
 * send an Idempotence-Key header, and the GET call looks up settings by a uuid query parameter.
 */
package ru.quasano.kassa.notifications.api

import kotlin.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.quasano.kassa.notifications.api.model.PushNotificationSettingsResponse
import ru.quasano.kassa.notifications.api.model.PushNotificationSubscribeRequest
import ru.quasano.kassa.notifications.api.model.PushNotificationsUnsubscribeRequest
import ru.quasano.kassa.notifications.api.model.PushNotificationsUpdateRequest

internal interface PushNotificationsApi {

    /**
     * These paths begin with a slash, so Retrofit resolves them from the host root and drops any
     * path part of the base URL.
     */
    @POST("/api/merchant-profile/v1/notifications/push/subscribe")
    suspend fun subscribeNotificationsPush(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Body pushNotificationSubscribeRequest: PushNotificationSubscribeRequest
    ): Result<Unit>

    @POST("/api/merchant-profile/v1/notifications/push/update")
    suspend fun updateNotificationsPush(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Body pushNotificationsUpdateRequest: PushNotificationsUpdateRequest
    ): Result<Unit>

    /**
     * This is the only read call, and it sends no idempotence key.
     */
    @GET("/api/merchant-profile/v1/notifications/push")
    suspend fun getNotificationsPush(
        @Query("uuid") uuid: String
    ): Result<PushNotificationSettingsResponse>

    @POST("/api/merchant-profile/v1/notifications/push/unsubscribe")
    suspend fun unsubscribeNotificationsPush(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Body pushNotificationsUnsubscribeRequest: PushNotificationsUnsubscribeRequest
    ): Result<Unit>
}
