/*
 * Defines the analytics feature's failures as a sealed set of singleton objects under the shared
 * feature-failure type, so a when over AnalyticsFailure must cover every case.
 */
package ru.quasano.kassa.analytics.model

import ru.quasano.kassa.core.arch.model.Failure

sealed class AnalyticsFailure : Failure.FeatureFailure() {
    object NoCapabilities : AnalyticsFailure()
    object ScreenAnalyticsFailIllegalParameters : AnalyticsFailure()
    object ScreenAnalyticsFailIllegalHeaders : AnalyticsFailure()
    object ScreenAnalyticsFailPeriodTooEarly : AnalyticsFailure()
    object ScreenAnalyticsFailRequestedDataTooBig : AnalyticsFailure()
    object ScreenAnalyticsFailSyntaxError : AnalyticsFailure()
}
