/*
 * Loads today's payment analytics for one shop and turns them into the widget view model. If the
 * shop may view payment statistics, load requests proceeds amount and payment count for today's
 * interval in the stored time zone. It compares them with the same interval one day earlier and
 * maps the result through toAnalyticsItem. Otherwise it returns a Disabled result without any
 * request.
 */
package ru.quasano.kassa.widget.repository.analytics

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.analytics.AnalyticsRepository
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.widget.WidgetContract
import ru.quasano.kassa.widget.di.Widget
import ru.quasano.kassa.widget.model.AnalyticsWidgetItem
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel

internal class WidgetAnalyticsRepository @Inject constructor(
    @Widget private val analyticsRepository: AnalyticsRepository,
    private val timeZoneStorage: TimeZoneStorage
) : WidgetContract.AnalyticsRepository {

    override suspend fun load(
        shopId: String,
        shopCapabilities: ShopCapabilities
    ): Response<AnalyticsWidgetViewModel> {
        return if (shopCapabilities.viewPaymentsStatistics) {
            val intervalModel = IntervalModel.today(timeZoneStorage.timeZoneId)

            // The base period is each of today's bounds moved back one day, so relative values
            // compare today with yesterday over the same hours.
            analyticsRepository.loadTotal(
                shopId = shopId,
                metricTypes = listOf(
                    MetricType.PROCEEDS_AMOUNT,
                    MetricType.TOTAL_PAYMENTS_NUMBER
                ),
                from = intervalModel.from,
                till = intervalModel.till,
                baseFrom = intervalModel.from.minusDays(1),
                baseTill = intervalModel.till.minusDays(1)
            ).map { totalValues ->
                toAnalyticsItem(totalValues, intervalModel.from)
            }
        } else {
            Response.Result(
                AnalyticsWidgetViewModel.Disabled
            )
        }
    }

    private fun toAnalyticsItem(
        totalValues: List<TotalValue>,
        fetchDate: OffsetDateTime
    ): AnalyticsWidgetViewModel {
        // Values are picked by position, not by type: the first entry is taken as proceeds and the
        // second as payment count, matching the order of the requested metric list. A missing
        // entry falls back to an empty item, and fetchDate is the start of today's interval.
        val proceedsAmount: AnalyticsWidgetItem = totalValues.firstOrNull()
            ?.let { AnalyticsWidgetItem(fetchDate, it.type, it.absoluteValue, it.relativeValue) }
            ?: emptyAnalyticsItem(fetchDate, MetricType.PROCEEDS_AMOUNT)

        val totalPaymentsNumber: AnalyticsWidgetItem = totalValues.getOrNull(1)
            ?.let { AnalyticsWidgetItem(fetchDate, it.type, it.absoluteValue, it.relativeValue) }
            ?: emptyAnalyticsItem(fetchDate, MetricType.TOTAL_PAYMENTS_NUMBER)

        return AnalyticsWidgetViewModel.Enabled(proceedsAmount, totalPaymentsNumber)
    }

    /**
     * An empty item sets only the date and metric type and leaves the values at their defaults.
     */
    private fun emptyAnalyticsItem(fetchDate: OffsetDateTime, metricType: MetricType): AnalyticsWidgetItem =
        AnalyticsWidgetItem(
            date = fetchDate,
            metricType = metricType
        )

}
