/*
 * Shop debt endpoint. It returns a raw Retrofit Response, so the caller checks the HTTP status
 * itself, and network failures are thrown.
 */
package ru.quasano.kassa.refunds.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import ru.quasano.kassa.refunds.api.model.GetShopDebtorDebtResponse

interface ShopsApi {

    @GET("/api/merchant-profile/v1/shops/debtor-debt")
    suspend fun getDebtorDebt(@Query("shopId") shopId: String): Response<GetShopDebtorDebtResponse>
}
