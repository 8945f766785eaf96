/*
 * Declares the Retrofit news endpoints: a paged list, an unread or total count, and a POST that
 * sends the ids to mark as read. Each one is a suspend call that returns its response wrapped in
 * Result.
 */
package ru.quasano.kassa.counterparty_notifications.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.quasano.kassa.counterparty_notifications.network.model.GetNewsCountResponse
import ru.quasano.kassa.counterparty_notifications.network.model.GetNewsResponse
import ru.quasano.kassa.counterparty_notifications.network.model.ReadNewsRequest

interface CounterpartyNotificationsApi {

    @GET("/api/merchant-profile/v1/news")
    suspend fun getNews(
        @Query("lifecycleId") lifecycleId: String,
        @Query("limit") limit: Int = 20,
        @Query("after") after: String?
    ): Result<GetNewsResponse>

    @GET("/api/merchant-profile/v1/news/count")
    suspend fun getNewsCount(
        @Query("lifecycleId") lifecycleId: String,
    ): Result<GetNewsCountResponse>

    @POST("/api/merchant-profile/v1/news/read")
    suspend fun readNews(
        @Body readNewsRequest: ReadNewsRequest
    ): Result<Unit>
}
