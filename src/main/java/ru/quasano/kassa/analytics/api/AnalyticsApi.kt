/*
 * Declares the two Retrofit statistics endpoints for a shop: one returns total values against a
 * base period, the other returns time series bucketed by an interval.
 */
package ru.quasano.kassa.analytics.api

import retrofit2.http.GET
import retrofit2.http.Query

private typealias GetTimeSeriesResult = kotlin.Result<GetTimeSeriesResponse>

private typealias GetTotalValueResult = kotlin.Result<GetTotalValuesResponse>

interface AnalyticsApi {

    @GET("/api/merchant-profile/v1/statistics/trends")
    suspend fun getTrendsStatistics(
        @Query("shopId") shopId: String,
        @Query("metricTypes", encoded = true) metricTypes: String,
        @Query("from") from: String,
        @Query("till") till: String,
        @Query("basePeriodFrom") basePeriodFrom: String,
        @Query("basePeriodTill") basePeriodTill: String,
        @Query("shopArticleIds") shopArticleIds: String?
    ): GetTotalValueResult

    @GET("/api/merchant-profile/v1/statistics/aggregates")
    suspend fun getAggregatesStatistics(
        @Query("shopId") shopId: String,
        @Query("metricTypes", encoded = true) metricTypes: String,
        @Query("from") from: String,
        @Query("till") till: String,
        @Query("interval") interval: String,
        @Query("shopArticleIds") shopArticleIds: String?
    ): GetTimeSeriesResult
}
