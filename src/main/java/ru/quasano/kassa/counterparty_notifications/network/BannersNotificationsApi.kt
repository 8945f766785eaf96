/*
 * Retrofit endpoint that fetches the banners for a lifecycleId, as a suspend call whose response
 * is wrapped in Result.
 */
package ru.quasano.kassa.counterparty_notifications.network

import retrofit2.http.GET
import retrofit2.http.Query

import ru.quasano.kassa.counterparty_notifications.network.model.GetBannersResponse

interface BannersNotificationsApi {

    @GET("/api/merchant-profile/v1/banners")
    suspend fun getBanners(
        @Query("lifecycleId") lifecycleId: String,
    ): Result<GetBannersResponse>
}
