/*
 * Retrofit service for the merchant-profile refund endpoints: create, details, paged list and
 * collateral balance. Each suspend call returns a kotlin Result, which depends on the call adapter
 * installed by createRefundsApi.
 */
package ru.quasano.kassa.refunds.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import kotlin.Result

import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.refunds.api.model.GetRefundsCollateralBalanceResponse
import ru.quasano.kassa.refunds.model.CreateRefundRequest
import ru.quasano.kassa.refunds.model.RefundDetailsResponse
import ru.quasano.kassa.refunds.model.RefundListResponse
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateResponse

interface RefundsApi {

    /**
     * The default key is generated again on every call that omits it. A retry that must count as
     * the same request has to pass the earlier key explicitly.
     */
    @POST(value = "/api/merchant-profile/v1/refunds")
    suspend fun createRefund(
        @Header("Idempotence-Key") idempotenceKey: String = generateIdempotentKey(),
        @Body createRefundRequest: CreateRefundRequest
    ): Result<RefundCreateResponse>

    @GET(value = "/api/merchant-profile/v1/refunds/{refundId}")
    suspend fun getRefundDetails(
        @Path("refundId") refundId: String,
        @Query("shopId") shopId: String
    ): Result<RefundDetailsResponse>

    /**
     * Retrofit drops query parameters whose value is null, so a null after sends only shopId and
     * limit.
     */
    @GET(value = "/api/merchant-profile/v1/refunds")
    suspend fun getRefunds(
        @Query("shopId") shopId: String,
        @Query("limit") limit: Int,
        @Query("after") after: String?
    ): Result<RefundListResponse>

    @GET(value = "/api/merchant-profile/v1/refunds/collateral-balance")
    suspend fun getCollateralBalance(@Query("shopId") shopId: String): Result<GetRefundsCollateralBalanceResponse>
}
