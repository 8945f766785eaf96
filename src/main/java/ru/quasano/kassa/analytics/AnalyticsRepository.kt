/*
 * Describes the formatting and loading source for analytics. Formatting helpers are function-typed
 * properties, so callers can pass them around as values. They turn stats, metric types, dates,
 * intervals and failures into text, colors, drawables and error content. The loaders are suspend
 * functions that take a shop id and a time range and wrap their lists in Response.
 */
package ru.quasano.kassa.analytics

import android.graphics.drawable.Drawable
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.RefundsCollateralBalance
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent

internal interface AnalyticsRepository {
    val formatNumberStatToText: (NumberStat?) -> CharSequence
    val getGradientDrawable: (MetricType) -> Drawable
    val formatFailure: (Failure) -> ScreenErrorContent
    val getColorForMetricType: (MetricType) -> Int
    /**
     * The return type is nullable, so a stat may have no icon.
     */
    val getIconFromNumberStat: (NumberStat?) -> Drawable?
    val getTitleFromMetricType: (MetricType) -> CharSequence
    val getLineWidth: (Int) -> Float
    val getDateText: (OffsetDateTime) -> CharSequence
    val getPeriodText: (IntervalModel) -> CharSequence
    /**
     * The progress chart color and gradient take no argument, so unlike getColorForMetricType and
     * getGradientDrawable they cannot vary by metric type.
     */
    val getProgressChartColor: () -> Int
    val getProgressChartGradient: () -> Drawable
    val getInformerEmptyViewModel: (MetricType) -> InformersViewModel.AnalyticsInformerViewModel
    /**
     * Returns Result instead of the Response wrapper used by the loaders below, so callers handle
     * its failures differently.
     */
    suspend fun getCollateralBalance(
        shopId: String
    ): Result<RefundsCollateralBalance>

    /**
     * Загружает агрегированные по параметрам данные
     */
    suspend fun loadTotal(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime,
        baseFrom: OffsetDateTime,
        baseTill: OffsetDateTime
    ): Response<List<TotalValue>>

    /**
     * Загружает данные для построения графика по выручке
     */
    suspend fun loadProceeds(
        shopId: String,
        from: OffsetDateTime,
        till: OffsetDateTime
    ): Response<List<TotalValue>>

    /**
     * This overload takes the range as one IntervalModel instead of separate from and till values.
     */
    suspend fun loadProceeds(
        shopId: String,
        interval: IntervalModel
    ): Response<List<TotalValue>>

    /**
     * Загружает данные для построения графика по указанным метрикам
     */
    suspend fun loadTimeSeries(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime
    ): Response<List<TimeSeries>>
}
