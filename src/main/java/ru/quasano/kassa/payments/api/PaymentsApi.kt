/*
 * Declares the merchant-profile payment endpoints as a Retrofit interface and builds an instance
 * of it. Every call suspends and returns a Result, which depends on the call adapter added in
 * createPaymentsApi. Response bodies are parsed by the Jackson-based converter factory. All calls
 * pass shopId as a query parameter.
 */
package ru.quasano.kassa.payments.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.quasano.kassa.core.api.adapter.CheckoutJacksonConverterFactory
import ru.quasano.kassa.core.api.adapter.SuspendResultCallAdapterFactory
import ru.quasano.kassa.core.api.adapter.createResultApi

interface PaymentsApi {
    /**
     * Retrofit drops null values for after and query from the URL. Each filter entry is added as
     * one more query parameter.
     */
    @GET("/api/merchant-profile/v1/payments")
    suspend fun getPayments(
        @Query("limit") limit: Int,
        @Query("shopId") shopId: String,
        @Query("after") after: String?,
        @Query("query") query: String?,
        @QueryMap filter: Map<String, String>
    ): Result<PaymentsResponse>

    @GET("/api/merchant-profile/v1/payments/{paymentId}")
    suspend fun getPaymentDetails(
        @Path("paymentId") paymentId: String,
        @Query("shopId") shopId: String
    ): Result<PaymentDetailsResponse>

    /**
     * Capture and cancel send a caller-chosen Idempotence-Key header and expect no body, so their
     * Result only reports success or failure.
     */
    @POST("/api/merchant-profile/v1/payments/{paymentId}/capture")
    suspend fun setCapture(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Path("paymentId") paymentId: String,
        @Query("shopId") shopId: String
    ): Result<Unit>

    @POST("/api/merchant-profile/v1/payments/{paymentId}/cancel")
    suspend fun cancelPayment(
        @Header("Idempotence-Key") idempotenceKey: String,
        @Path("paymentId") paymentId: String,
        @Query("shopId") shopId: String
    ): Result<Unit>
}

internal fun createPaymentsApi(
    baseUrl: String,
    okHttpClient: OkHttpClient
): PaymentsApi {
    // A trailing slash is added to baseUrl, as Retrofit requires. Because the endpoint paths start
    // with "/", they resolve from the host root: a base of host/x becomes host/x/, yet
    // /api/merchant-profile/... resolves to host/api/merchant-profile/....
    return Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(okHttpClient)
        .addConverterFactory(CheckoutJacksonConverterFactory.create())
        .addCallAdapterFactory(SuspendResultCallAdapterFactory())
        .build()
        .createResultApi(PaymentsApi::class.java)
}
