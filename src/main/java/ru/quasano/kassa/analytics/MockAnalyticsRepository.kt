/*
 * Serves canned analytics data and delegates all display formatting to AnalyticsFormatter and
 * AnalyticsSettingsFormatter, using the stored context. Each load call first blocks for a
 * configured delay. It then returns either fixed totals or generated daily series, filtered down
 * to the requested metric types. Both loadProceeds overloads funnel into loadTotal. loadTimeSeries
 * reads and clears the shared isFirstTime flag to choose its delay, and builds its points through
 * the private till extension, which draws values from calculateValue.
 */
package ru.quasano.kassa.analytics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import java.util.Currency
import kotlin.math.log
import kotlin.random.Random
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.AnalyticsUnit
import ru.quasano.kassa.analytics.api.DateNumberStat
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.api.SummarizeInterval
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.AnalyticsFailure
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.RefundsCollateralBalance
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.analytics.view.AnalyticsFormatter
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.extensions.CurrencyExtensions
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.model.MonetaryAmount

/**
 * Both delays are in milliseconds because they go straight to Thread.sleep. loadingDelay applies
 * to every loadTotal call and to the first loadTimeSeries call, and retryLoadingDelay applies to
 * later series loads.
 */
internal class MockAnalyticsRepository(
    private var loadingDelay: Long,
    private var retryLoadingDelay: Long,
    val context: Context
) : AnalyticsRepository {
    /**
     * Each formatting property has a custom getter that builds a new lambda on every read, so
     * callers get a function that forwards to the formatter with this repository's context already
     * captured.
     */
    override val formatNumberStatToText: (NumberStat?) -> CharSequence
        get() = { AnalyticsFormatter.formatNumberStatToText(it) }
    override val getTitleFromMetricType: (metricType: MetricType) -> CharSequence
        get() = {
            AnalyticsSettingsFormatter.getTitleForMetricType(context, it)
        }

    override val getColorForMetricType: (metricType: MetricType) -> Int
        get() = {
            AnalyticsSettingsFormatter.getColorForMetricType(context, it)
        }
    override val getIconFromNumberStat: (numberStat: NumberStat?) -> Drawable?
        get() = {
            AnalyticsFormatter.getIconFromNumberStat(context, it)
        }
    override val getGradientDrawable: (metricType: MetricType) -> Drawable
        get() = {
            AnalyticsFormatter.getGradient(context, it)
        }
    override val getProgressChartColor: () -> Int
        get() = {
            AnalyticsFormatter.getProgressChartColor(context)
        }
    override val getProgressChartGradient: () -> Drawable
        get() = {
            AnalyticsFormatter.getProgressChartGradient(context)
        }
    override val getPeriodText: (interval: IntervalModel) -> CharSequence
        get() = { AnalyticsFormatter.getPeriodText(it) }
    /**
     * Uses the shared formatDate extension, so dates here look the same as elsewhere in the app.
     */
    override val getDateText: (date: OffsetDateTime) -> CharSequence
        get() = { it.formatDate() }
    override val getInformerEmptyViewModel: (MetricType) -> InformersViewModel.AnalyticsInformerViewModel
        get() = {
            AnalyticsFormatter.getInformerEmptyViewModel(context, it)
        }
    override val getLineWidth: (metricSize: Int) -> Float
        get() = { AnalyticsFormatter.getLineWidth(it) }
    /**
     * Builds the error screen from three shared helpers. Each one receives a lambda that maps only
     * NoCapabilities to analytics-specific content and yields null for every other failure. The
     * retry label is the same for all failures.
     */
    override val formatFailure: (Failure) -> ScreenErrorContent
        get() = {
            ScreenErrorContent(
                icon = getIconForFailure(context, it) {
                    when (it) {
                        // NoCapabilities gets a forbidden empty-state icon, and the title and
                        // subtitle below cover the same case.
                        AnalyticsFailure.NoCapabilities -> ContextCompat.getDrawable(context, R.drawable.ic_empty_state_forbidden)
                        else -> null
                    }
                },
                message = getTitleForFailure(context, it) {
                    when (it) {
                        AnalyticsFailure.NoCapabilities -> context.getString(R.string.error_no_capabilities_title)
                        else -> null
                    }
                },
                description = getDescriptionForFailure(context, it) {
                    when (it) {
                        AnalyticsFailure.NoCapabilities -> context.getString(R.string.error_no_capabilities_analytics_subtitle)
                        else -> null
                    }
                },
                actionText = context.getText(R.string.error_retry)
            )
        }

    /**
     * Starts true and flips to false inside the first loadTimeSeries call, so only that call waits
     * loadingDelay. loadTotal never reads this flag.
     */
    var isFirstTime  = true
    override suspend fun loadProceeds(
        shopId: String,
        interval: IntervalModel
    ): Response<List<TotalValue>> {
        // Unwraps the interval's bounds and hands them to the date-range overload.
        return loadProceeds(shopId, interval.from, interval.till)
    }

    override suspend fun loadProceeds(
        shopId: String,
        from: OffsetDateTime,
        till: OffsetDateTime
    ): Response<List<TotalValue>> {
        // Passes the same range as both the current and the base period. loadTotal ignores shopId
        // and every date argument, so the result is always the one PROCEEDS_AMOUNT entry.
        return loadTotal(
            shopId, listOf(MetricType.PROCEEDS_AMOUNT),
            from, till,
            from, till
        )
    }

    override suspend fun loadTotal(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime,
        baseFrom: OffsetDateTime,
        baseTill: OffsetDateTime
    ): Response<List<TotalValue>> {
        // Blocks the thread the coroutine runs on for the whole delay instead of suspending.
        Thread.sleep(loadingDelay)
        // Each TotalValue pairs a percent change with an absolute figure of its own unit. Currency
        // amounts are RUB and counts use Quantity, all written as strings.
        return Response.Result(
            listOf(
                TotalValue(
                    MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT,
                    NumberStat(
                        "-1.25",
                        AnalyticsUnit.Percent
                    ),
                    NumberStat(
                        "12256.00",
                        AnalyticsUnit.Currency(Currency.getInstance("RUB"))
                    )
                ),
                TotalValue(
                    type = MetricType.PROCEEDS_AMOUNT,
                    NumberStat(
                        "0,99",
                        AnalyticsUnit.Percent
                    ),
                    NumberStat(
                        "150256124.00",
                        AnalyticsUnit.Currency(Currency.getInstance("RUB"))
                    )
                ),
                TotalValue(
                    type = MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT,
                    NumberStat(
                        "-0,25",
                        AnalyticsUnit.Percent
                    ),
                    NumberStat(
                        "258697000.00",
                        AnalyticsUnit.Currency(Currency.getInstance("RUB"))
                    )
                ),
                TotalValue(
                    type = MetricType.TOTAL_PAYMENTS_NUMBER,
                    NumberStat(
                        "25.25",
                        AnalyticsUnit.Percent
                    ),
                    NumberStat(
                        "2327234",
                        AnalyticsUnit.Quantity
                    )
                ),
                TotalValue(
                    type = MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER,
                    NumberStat(
                        "2.25",
                        AnalyticsUnit.Percent
                    ),
                    NumberStat(
                        "231456",
                        AnalyticsUnit.Quantity
                    )
                )
            ).filter {
                // The output keeps the order of the list above, not the order of metricTypes. An
                // empty metricTypes gives an empty list, and duplicate types do not repeat
                // entries.
                metricTypes.contains(it.type)
            }
        )
    }

    override suspend fun loadTimeSeries(
        shopId: String,
        metricTypes: List<MetricType>,
        from: OffsetDateTime,
        till: OffsetDateTime
    ): Response<List<TimeSeries>> {
        // For example, with loadingDelay 2000 and retryLoadingDelay 500, the first series load
        // waits 2000 ms and each later one waits 500 ms.
        if (isFirstTime) {
            Thread.sleep(loadingDelay)
            isFirstTime = false
        } else {
            Thread.sleep(retryLoadingDelay)
        }
        // Every series is regenerated with fresh random values on each call, so two loads of the
        // same range return different numbers.
        return Response.Result(
            listOf(
                TimeSeries(
                    type = MetricType.PROCEEDS_AMOUNT,
                    SummarizeInterval.DAY,
                    unit = AnalyticsUnit.Currency(CurrencyExtensions.getRUB()),
                    series = from.till(
                        till
                    )
                ),
                TimeSeries(
                    type = MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER,
                    SummarizeInterval.DAY,
                    unit = AnalyticsUnit.Quantity,
                    series = from.till(
                        till
                    )
                ),
                TimeSeries(
                    type = MetricType.TOTAL_PAYMENTS_NUMBER,
                    SummarizeInterval.DAY,
                    unit = AnalyticsUnit.Quantity,
                    series = from.till(
                        till
                    )
                ),
                TimeSeries(
                    type = MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT,
                    SummarizeInterval.DAY,
                    unit = AnalyticsUnit.Currency(CurrencyExtensions.getRUB()),
                    series = from.till(
                        till
                    )
                ),
                TimeSeries(
                    type = MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT,
                    SummarizeInterval.DAY,
                    unit = AnalyticsUnit.Currency(CurrencyExtensions.getRUB()),
                    series = from.till(
                        till
                    )
                )
            ).filter {
                // Same filtering rule as in loadTotal: the fixed order is kept, and unrequested
                // types are dropped.
                metricTypes.contains(it.type)
            }
        )
    }

    /**
     * Succeeds with 30 RUB for any shopId. Unlike the loaders, it returns Kotlin's Result rather
     * than Response and has no delay.
     */
    override suspend fun getCollateralBalance(shopId: String): Result<RefundsCollateralBalance> {
        return Result.success(
            RefundsCollateralBalance(
                MonetaryAmount(BigDecimal.valueOf(30), Currency.getInstance("RUB"))
            )
        )
    }


    // One random value per local day in [this, second); a single fixed point when both fall on the same date
    private fun OffsetDateTime.till(second: OffsetDateTime): List<DateNumberStat> {
        // Collects the points in order from the earliest day onward.
        val result = mutableListOf<DateNumberStat>()
        // Going through the instant into the device's default zone makes day boundaries follow
        // local time rather than the offset carried by the argument.
        var day = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        // For example, a start on day 3 and an end on day 6 (local dates) produce points for days
        // 3, 4 and 5.
        val dayMax = second.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        // The bound is exclusive, so the end date itself never gets a point and equal dates
        // produce nothing here.
        while (day.isBefore(dayMax)) {
            // Each point is stamped at midnight UTC of the local date, and its value comes from
            // that date's day of month.
            result.add(
                DateNumberStat(
                    OffsetDateTime.of(day.year, day.monthValue, day.dayOfMonth, 0, 0, 0, 0, ZoneOffset.UTC),
                    calculateValue(day.dayOfMonth).toString()
                )
            )
            // Advances one calendar day, so month and year rollovers come from LocalDate itself.
            day = day.plusDays(1)
        }
        // This check compares the dates in each value's own offset, not in the system zone. When
        // they match, it appends one point with the original start timestamp and the fixed value
        // "5".
        if (this.toLocalDate() == second.toLocalDate()) {
            result.add(
                DateNumberStat(
                    this,
                    "5"
                )
            )
        }

        // The list is empty when the end falls on an earlier local date and the own-offset dates
        // differ.
        return result
    }

    /**
     * log10(day + 100) stays between about 2.00 and 2.12 for days 1 to 31. The random term from 0
     * to 3000 therefore dominates, and results fall roughly between 2 and 3002.
     */
    private fun calculateValue(day: Int) = log((day + 100).toDouble(), 10.0) + Random.nextDouble(0.0, 3000.0)


}
