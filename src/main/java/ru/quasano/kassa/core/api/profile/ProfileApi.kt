/*
 * Declares the merchant-profile endpoints as suspending Retrofit calls, each declared to return a
 * Result around its parsed response; capabilities are asked for per list of shop ids and a
 * lifecycle id.
 */
package ru.quasano.kassa.core.api.profile

import retrofit2.http.GET
import retrofit2.http.Query

import ru.quasano.kassa.core.api.profile.capability.CapabilitiesResponse
import ru.quasano.kassa.core.api.profile.counterpaties.CounterpartiesResponse
import ru.quasano.kassa.core.api.profile.user.UserResponse

interface ProfileApi {

    /**
     * Retrofit sends a list query parameter repeated, as one shopIds entry per id.
     */
    @GET("/api/merchant-profile/v1/user/capabilities")
    suspend fun getCapabilities(
        @Query("shopIds") shopIds: List<String>,
        @Query("lifecycleId") lifecycleId: String
    ): Result<CapabilitiesResponse>

    @GET("/api/merchant-profile/v1/counterparties")
    suspend fun getCounterparties(): Result<CounterpartiesResponse>

    @GET("/api/merchant-profile/v1/user/summary")
    suspend fun getUser(): Result<UserResponse>
}
