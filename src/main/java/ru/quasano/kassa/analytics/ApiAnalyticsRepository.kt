/*
 * Fetches analytics statistics and the refunds collateral balance through two injected APIs,
 * turning results into Response or Result values. It also exposes formatting lambdas that pair the
 * held Context with shared formatter helpers. Both statistics loaders build query parameters the
 * same way: metric enums are serialized by the ObjectMapper with quotes stripped, then
 * comma-joined and URL-encoded, and dates go through the injected formatter. On success, items are
 * sorted by type; on failure, the throwable is mapped with toFailure. Each formatting property
 * getter builds a fresh lambda on every access, so the lambdas read context when they are invoked.
 */
package ru.quasano.kassa.analytics

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.URLEncoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.AnalyticsApi
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.api.SummarizeInterval
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.AnalyticsFailure
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.RefundsCollateralBalance
import ru.quasano.kassa.analytics.model.period.toCollateralBalanceModel
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.refunds.api.RefundsApi

/**
 * Context is needed by the formatting lambdas for resources, drawables and colors; the API methods
 * do not use it.
 */
internal class ApiAnalyticsRepository(
    private val analyticsApi: AnalyticsApi,
    private val refundsApi: RefundsApi,
    private val dateFormatter: DateTimeFormatter,
    private val objectMapper: ObjectMapper,
    val context: Context
) : AnalyticsRepository {

    /**
     * Takes the from and till out of the interval and hands them to the date-based overload, so
     * both entry points share one request path.
     */
    override suspend fun loadProceeds(shopId: String, interval: IntervalModel): Response<List<TotalValue>> {
        with(interval) {
            return loadProceeds(shopId, from, till)
        }
    }

    /**
     * Requests only PROCEEDS_AMOUNT and compares it against the same window moved back one day.
     * For example, a window from day N 00:00 to day N+1 00:00 gets a base period from day N-1
     * 00:00 to day N 00:00.
     */
    override suspend fun loadProceeds(shopId: String, from: OffsetDateTime, till: OffsetDateTime): Response<List<TotalValue>> {
        return loadTotal(shopId, listOf(MetricType.PROCEEDS_AMOUNT), from, till, from.minusDays(1), till.minusDays(1))
    }

    /**
     * Two metric types whose JSON forms are "A" and "B" become A and B after stripping quotes.
     * They are joined as A,B and encoded as A%2CB. An empty list sends an empty string. Both
     * periods are formatted with the same dateFormatter, and article filtering is left off by
     * passing null.
     */
    override suspend fun loadTotal(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime,
        baseFrom: OffsetDateTime,
        baseTill: OffsetDateTime
    ): Response<List<TotalValue>> =
        analyticsApi.getTrendsStatistics(
            shopId = shopId,
            metricTypes = URLEncoder.encode(TextUtils.join(",", metricTypes.map { objectMapper.writeValueAsString(it).replace("\"", "") })),
            from = dateFormatter.format(from),
            till = dateFormatter.format(till),
            basePeriodFrom = dateFormatter.format(baseFrom),
            basePeriodTill = dateFormatter.format(baseTill),
            shopArticleIds = null
        ).fold(
            onSuccess = {
                Response.Result(it.items.sortedBy { it.type })
            },
            onFailure = {
                Response.Fail(it.toFailure())
            }
        )

    /**
     * Same metric and date encoding as loadTotal but with no base period. The interval is fixed to
     * SummarizeInterval.DAY, serialized and unquoted the same way as the metrics, so the series
     * come back in daily buckets.
     */
    override suspend fun loadTimeSeries(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime
    ): Response<List<TimeSeries>> =
        analyticsApi.getAggregatesStatistics(
            shopId = shopId,
            metricTypes = URLEncoder.encode(TextUtils.join(",", metricTypes.map { objectMapper.writeValueAsString(it).replace("\"", "") })),
            from = dateFormatter.format(from),
            till = dateFormatter.format(till),
            interval = objectMapper.writeValueAsString(SummarizeInterval.DAY).replace("\"", ""),
            shopArticleIds = null
        ).fold(
            onSuccess = {
                Response.Result(it.items.sortedBy { it.type })
            },
            onFailure = {
                Response.Fail(it.toFailure())
            }
        )

    /**
     * Unlike the statistics loaders, this returns a Kotlin Result. A failed call passes the
     * original throwable through unchanged instead of converting it with toFailure.
     */
    override suspend fun getCollateralBalance(shopId: String): Result<RefundsCollateralBalance> {
        return refundsApi.getCollateralBalance(shopId).fold(
            onSuccess = { Result.success(it.toCollateralBalanceModel()) },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * A null NumberStat is accepted and passed straight to the formatter.
     */
    override val formatNumberStatToText: (NumberStat?) -> CharSequence
        get() = { AnalyticsFormatter.formatNumberStatToText(it) }

    override val getTitleFromMetricType: (MetricType) -> CharSequence
        get() = { AnalyticsSettingsFormatter.getTitleForMetricType(context, it) }

    override val getColorForMetricType: (MetricType) -> Int
        get() = { AnalyticsSettingsFormatter.getColorForMetricType(context, it) }

    override val getIconFromNumberStat: (NumberStat?) -> Drawable?
        get() = { AnalyticsFormatter.getIconFromNumberStat(context, it) }

    override val getGradientDrawable: (MetricType) -> Drawable
        get() = { AnalyticsFormatter.getGradient(context, it) }

    override val getProgressChartColor: () -> Int
        get() = {
            AnalyticsFormatter.getProgressChartColor(context)
        }

    override val getProgressChartGradient: () -> Drawable
        get() = {
            AnalyticsFormatter.getProgressChartGradient(context)
        }

    override val getPeriodText: (IntervalModel) -> CharSequence
        get() = { AnalyticsFormatter.getPeriodText(it) }

    /**
     * Uses the formatDate extension rather than the injected dateFormatter, so display text and
     * request parameters can be formatted differently.
     */
    override val getDateText: (OffsetDateTime) -> CharSequence
        get() = { it.formatDate() }

    override val getInformerEmptyViewModel: (MetricType) -> InformersViewModel.AnalyticsInformerViewModel
        get() = { AnalyticsFormatter.getInformerEmptyViewModel(context, it) }

    override val getLineWidth: (Int) -> Float
        get() = { AnalyticsFormatter.getLineWidth(it) }

    /**
     * The icon, message and description lambdas give analytics-specific content only for
     * AnalyticsFailure.NoCapabilities and answer null for every other failure. The retry action
     * text is set for all failures.
     */
    override val formatFailure: (Failure) -> ScreenErrorContent
        get() = {
            ScreenErrorContent(
                icon = getIconForFailure(context, it) { failure ->
                    when (failure) {
                        AnalyticsFailure.NoCapabilities -> ContextCompat.getDrawable(context, R.drawable.ic_empty_state_forbidden)
                        else -> null
                    }
                },
                message = getTitleForFailure(context, it) { failure ->
                    when (failure) {
                        AnalyticsFailure.NoCapabilities -> context.getString(R.string.error_no_capabilities_title)
                        else -> null
                    }
                },
                description = getDescriptionForFailure(context, it) { failure ->
                    when (failure) {
                        AnalyticsFailure.NoCapabilities -> context.getString(R.string.error_no_capabilities_analytics_subtitle)
                        else -> null
                    }
                },
                actionText = context.getText(R.string.error_retry)
            )
        }
}
