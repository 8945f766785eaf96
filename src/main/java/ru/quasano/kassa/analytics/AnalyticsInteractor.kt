/*
 * Declares the operations behind the analytics contract. They build progress entities, with or
 * without a period type, and map a loaded model to a view entity. Their loading and selection
 * calls return a contract Action rather than raw data.
 */
package ru.quasano.kassa.analytics

import ru.quasano.kassa.analytics.AnalyticsContract.Action
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.model.AnalyticsModel
import ru.quasano.kassa.analytics.model.AnalyticsViewEntity
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.analytics.model.period.PeriodType

internal interface AnalyticsInteractor {
    fun getAnalyticsEntityProgress(): AnalyticsViewEntity
    fun getAnalyticsEntityProgress(periodType: PeriodType): AnalyticsViewEntity
    fun mapToAnalyticsViewModel(item: AnalyticsModel): AnalyticsViewEntity
    fun reset(): Action
    suspend fun loadAnalytics(): Action
    suspend fun selectPeriod(type: PeriodType): Action
    suspend fun selectCustomPeriod(): Action
    /**
     * The nullable metricType matches the nullable field of SelectInformer.
     */
    fun getSelectedTypeChartModel(metricType: MetricType?): ChartViewModel
    fun getPeriodText(): CharSequence
}
