/*
 * Builds the analytics screen from enabled metric types, the selected shop, period totals measured
 * against a comparison range, and per-metric time series, and turns them into informer and chart
 * view models. The class keeps no state of its own. The selected metric, period type, interval,
 * last series and last informers live in AnalyticsStateRepository: the load path writes them, and
 * the chart, progress and period-text methods read them back. Every failure path goes through
 * getFailedModel, which clears the cached series and leaves a one-item placeholder informer list.
 * Outcomes and period changes are reported through Reporter.
 */
package ru.quasano.kassa.analytics

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.analytics.api.AnalyticsUnit
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.api.TimeSeries
import ru.quasano.kassa.analytics.api.TotalValue
import ru.quasano.kassa.analytics.model.AnalyticsFailure
import ru.quasano.kassa.analytics.model.AnalyticsModel
import ru.quasano.kassa.analytics.model.AnalyticsViewEntity
import ru.quasano.kassa.analytics.model.ChartEntry
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.analytics.model.InformerViewModel
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.model.period.PeriodModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.createCompareBaseInterval
import ru.quasano.kassa.analytics.period.getIntervalForPeriod
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AnalyticsAction
import ru.quasano.kassa.core.metrica.events.AnalyticsChangePeriodAction
import ru.quasano.kassa.core.metrica.events.AnalyticsEvent
import ru.quasano.kassa.core.metrica.events.AnalyticsFailParam
import ru.quasano.kassa.core.metrica.events.AnalyticsParam
import ru.quasano.kassa.core.metrica.events.AnalyticsSuccessParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

/**
 * Network calls, formatting, titles, colors, icons and drawables all come from
 * AnalyticsRepository. The only fields are injected collaborators, so instances that share one
 * AnalyticsStateRepository see the same selection.
 */
internal class AnalyticsInteractorImpl(
    private val analyticsSettingsRepository: AnalyticsSettingsRepository,
    private val analyticsStateRepository: AnalyticsStateRepository,
    private val timeZoneStorage: TimeZoneStorage,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val reporter: Reporter,
    private val analyticsRepository: AnalyticsRepository,
) : AnalyticsInteractor {
    /**
     * Runs the steps in a fixed order and returns at the first failure: settings, metric
     * selection, interval refresh, shop, totals, then time series. Each failure is reported and
     * turned into LoadAnalyticsFailed by getFailedModel. Success caches the series and totals, so
     * switching metrics or showing progress later needs no new request.
     */
    override suspend fun loadAnalytics(): AnalyticsContract.Action {
        val metricTypesSettings = when (val responseSettings = analyticsSettingsRepository.getAnalyticsMetricTypesSettings()) {
            is Response.Result<MetricTypesSettings> -> {
                // showSettings is raised on any successful settings fetch and lowered only for a
                // NoCapabilities failure, so every other failure still keeps settings available.
                analyticsStateRepository.showSettings = true
                responseSettings.value
            }

            is Response.Fail -> {
                analyticsStateRepository.showSettings = responseSettings.value !is AnalyticsFailure.NoCapabilities
                sendUserMetricError(responseSettings)
                return AnalyticsContract.Action.LoadAnalyticsFailed(errorModel = getFailedModel(responseSettings))
            }
        }
        // A previously stored metric wins. Otherwise the enabled type with the lowest ordinal is
        // picked, for example enabled ordinals 4 and 1 give ordinal 1. With no enabled types this
        // is null, and the series lookup below then settles on the lowest series returned.
        val defaultMetricType = analyticsStateRepository.selectedType ?: metricTypesSettings.selectedTypes.minByOrNull { it.ordinal }
        analyticsStateRepository.selectedType = defaultMetricType
        val defaultInterval = analyticsStateRepository.interval
        val defaultType = analyticsStateRepository.type
        val timeZone = timeZoneStorage.timeZoneId
        // OffsetDateTime equality compares both the local date-time and the offset. The refresh
        // below is skipped only when the stored start equals the current instant exactly, at the
        // clock's precision, so in practice it runs on nearly every load.
        val now = OffsetDateTime.now(timeZone)
        // The stored interval is refreshed for the current time and saved; a fixed period loads the
        // refreshed one, a custom period loads the stored one once more
        if (now != defaultInterval.from) {
            val interval = getIntervalForPeriod(
                periodType = defaultType,
                zoneId = timeZone
            )
            analyticsStateRepository.interval = interval
        }
        // The request below uses the interval after any refresh, so this load shows the current
        // range for a fixed period and the chosen range for a custom one.
        val state = PeriodModel(
            interval = if (defaultType == PeriodType.CUSTOM) defaultInterval else analyticsStateRepository.interval,
            type = defaultType
        )
        // The shop is fetched after the interval has been saved, so a failure here still leaves
        // the refreshed interval in the state repository.
        val shopItem = when (val responseShopId = counterpartiesRepository.getSelectedShop()) {
            is Response.Fail -> {
                sendUserMetricError(responseShopId)
                return AnalyticsContract.Action.LoadAnalyticsFailed(errorModel = getFailedModel(responseShopId))
            }

            is Response.Result<ShopItem> -> responseShopId.value
        }
        // The base range is derived from the period's interval and type by
        // createCompareBaseInterval. It is sent as baseFrom/baseTill next to the current range
        // when requesting totals.
        val compareRange = createCompareBaseInterval(state)
        val responseTotal = analyticsRepository.loadTotal(
            shopId = shopItem.id,
            metricTypes = metricTypesSettings.selectedTypes,
            from = state.interval.from,
            till = state.interval.till,
            baseFrom = compareRange.from,
            baseTill = compareRange.till
        )
        val totalResponse = when (responseTotal) {
            is Response.Fail -> {
                sendUserMetricError(responseTotal)
                return AnalyticsContract.Action.LoadAnalyticsFailed(errorModel = getFailedModel(responseTotal))
            }

            is Response.Result -> responseTotal.value
        }
        // Time series are requested for the current range only, with no comparison base, for the
        // same enabled metric types.
        val responseTimeSeries = analyticsRepository.loadTimeSeries(
            shopId = shopItem.id,
            metricTypes = metricTypesSettings.selectedTypes,
            from = state.interval.from,
            till = state.interval.till,
        )
        val timeSeriesResponse = when (responseTimeSeries) {
            is Response.Fail -> {
                sendUserMetricError(responseTimeSeries)
                return AnalyticsContract.Action.LoadAnalyticsFailed(errorModel = getFailedModel(responseTimeSeries))
            }

            is Response.Result -> responseTimeSeries.value
        }
        // An exact match on the stored metric is tried first. Only when no series matches does
        // findTimeSeries pick a substitute, and it overwrites the stored selection.
        val timeSeries = timeSeriesResponse.firstOrNull { it.type == analyticsStateRepository.selectedType } ?: findTimeSeries(
            timeSeriesResponse,
            analyticsStateRepository.selectedType
        )
        // An empty response is treated as an unknown technical failure: it is reported and turned
        // into the same error model as a failed request.
        return if (timeSeriesResponse.isEmpty() || timeSeries == null) {
            sendUserMetricError(Response.Fail(value = Failure.TechnicalFailure.Unknown()))
            AnalyticsContract.Action.LoadAnalyticsFailed(errorModel = getFailedModel(value = Response.Fail(value = Failure.TechnicalFailure.Unknown())))
        } else {
            // Series and totals are cached only here, once every request has succeeded.
            // getSelectedTypeChartModel and the progress view read these copies.
            analyticsStateRepository.series = timeSeriesResponse
            analyticsStateRepository.informers = totalResponse
            sendUserMetricType()
            AnalyticsContract.Action.LoadAnalyticsSuccess(
                AnalyticsModel(
                    total = totalResponse,
                    timeSeries = timeSeries,
                    selectedPeriod = state,
                    value = NumberStat(
                        value = "",
                        unit = AnalyticsUnit.Unknown
                    )
                )
            )
        }
    }

    // Falls back to the nearest lower metric type, then to the lowest one present
    private fun findTimeSeries(timeSeriesResponse: List<TimeSeries>, selectType: MetricType?): TimeSeries? {
        if (selectType == null) {
            return timeSeriesResponse.minByOrNull { it.type }
        }
        var series: TimeSeries? = null
        // Example: a selected ordinal of 3 with series for ordinals 0 and 2 checks key 2, finds it
        // and stops. With only ordinal 0 present, keys 2 and 1 miss, and the loop ends at key 0
        // without testing it. minByOrNull then returns ordinal 0, since enums compare by ordinal.
        var key = selectType.ordinal - 1
        while (key > 0 && series == null) {
            val findType = MetricType.values().firstOrNull { it.ordinal == key }
            series = timeSeriesResponse.firstOrNull { it.type == findType }
            key--
        }
        if (series == null) {
            series = timeSeriesResponse.minByOrNull { it.type }
        }
        // The substitute is written back, so the reported metric and later chart switches use it.
        // An empty list stores null.
        analyticsStateRepository.selectedType = series?.type
        return series
    }

    private fun sendUserMetricError(responseFail: Response.Fail) {
        // Branches are tested top to bottom. The five analytics failures are matched by equality
        // and the rest by type. A failure that matches no branch gives null, and nothing is
        // reported for it.
        val paramFail = when (responseFail.value) {
            AnalyticsFailure.ScreenAnalyticsFailIllegalParameters -> AnalyticsFailParam.ScreenAnalyticsFailIllegalParameters(SourceType.App())
            AnalyticsFailure.ScreenAnalyticsFailIllegalHeaders -> AnalyticsFailParam.ScreenAnalyticsFailIllegalHeaders(SourceType.App())
            AnalyticsFailure.ScreenAnalyticsFailPeriodTooEarly -> AnalyticsFailParam.ScreenAnalyticsFailPeriodTooEarly(SourceType.App())
            AnalyticsFailure.ScreenAnalyticsFailRequestedDataTooBig -> AnalyticsFailParam.ScreenAnalyticsFailRequestedDataTooBig(SourceType.App())
            AnalyticsFailure.ScreenAnalyticsFailSyntaxError -> AnalyticsFailParam.ScreenAnalyticsFailSyntaxError(SourceType.App())
            is Failure.AuthorizationFailure.ClientTokenExpired -> AnalyticsFailParam.ScreenAnalyticsFailInvalidToken(SourceType.App())
            is Failure.PermissionRuleFailure.InvalidScopeFailure -> AnalyticsFailParam.ScreenAnalyticsFailInvalidScope(SourceType.App())
            is Failure.PermissionRuleFailure.UserNotFound -> AnalyticsFailParam.ScreenAnalyticsFailUserNotFound(SourceType.App())
            is Failure.PermissionRuleFailure.UnavailableForUser -> AnalyticsFailParam.ScreenAnalyticsFailUnavailableForUser(SourceType.App())
            is Failure.PermissionRuleFailure.CounterpartyNotFound -> AnalyticsFailParam.ScreenAnalyticsFailCounterpartyNotFound(SourceType.App())
            is Failure.PermissionRuleFailure.UnavailableForCounterparty -> AnalyticsFailParam.ScreenAnalyticsFailUnavailableForCounterparty(SourceType.App())
            is Failure.TechnicalFailure -> AnalyticsFailParam.ScreenAnalyticsFailTechnicalError(SourceType.App())
            is Failure.ServiceUnavailable -> AnalyticsFailParam.ScreenAnalyticsFailServiceUnavailable(SourceType.App())
            else -> null
        }
        paramFail?.let {
            reporter.report(AnalyticsEvent(analyticsParam = AnalyticsParam.ScreenAnalyticsFail(param = it)))
        }
    }

    private fun sendUserMetricType() {
        // This when is an expression, so any new MetricType entry must be mapped here before the
        // code compiles. UNKNOWN and an unset selection send no event.
        val typeParam = when (analyticsStateRepository.selectedType) {
            MetricType.PROCEEDS_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessTotalProfit(SourceType.App())
            MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessAverageReceipt(SourceType.App())
            MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessSumRefunds(SourceType.App())
            MetricType.TOTAL_PAYMENTS_NUMBER -> AnalyticsSuccessParam.ScreenAnalyticsSuccessCountPayments(SourceType.App())
            MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER -> AnalyticsSuccessParam.ScreenAnalyticsSuccessCountNumbers(SourceType.App())
            MetricType.TOTAL_INVOICES_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessInvoices(SourceType.App())
            MetricType.TOTAL_PAID_INVOICES_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessPaidInvoices(SourceType.App())
            MetricType.TOTAL_UNPAID_INVOICES_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessUnpaidInvoices(SourceType.App())
            MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> AnalyticsSuccessParam.ScreenAnalyticsSuccessAverageReceiptInvoices(SourceType.App())
            MetricType.UNKNOWN, null -> null
        }
        typeParam?.let {
            reporter.report(AnalyticsEvent(analyticsParam = AnalyticsParam.ScreenAnalyticsSuccess(it)))
        }
    }

    /**
     * Formats a loaded model for display. order is the ordinal of the shown series' type, so it
     * changes if MetricType entries are reordered.
     */
    override fun mapToAnalyticsViewModel(item: AnalyticsModel): AnalyticsViewEntity {
        return AnalyticsViewEntity(
            informerViewModel = InformerViewModel.DataViewModel(analyticsInformerListViewModel = convertTotalResponseModelToInformersViewModel(response = item.total, isProgress = false)),
            chartViewModel = convertTimeSeriesToViewModel(model = item.timeSeries),
            selectedPeriod = analyticsRepository.getPeriodText(item.selectedPeriod.interval),
            periodSelection = item.selectedPeriod.type,
            value = analyticsRepository.formatNumberStatToText(item.value),
            order = item.timeSeries.type.ordinal
        )
    }

    private fun convertTotalResponseModelToInformersViewModel(
        response: List<TotalValue>,
        isProgress: Boolean
    ): List<InformersViewModel> {
        // Each informer's id is its metric type's ordinal, so two totals of one type would share
        // an id. The icon is chosen from relativeValue, which getFailedModel sets to null in its
        // placeholder.
        return response.map {
            InformersViewModel.AnalyticsInformerViewModel(
                id = it.type.ordinal,
                metricType = it.type,
                relativeValue = analyticsRepository.formatNumberStatToText(it.relativeValue),
                absoluteValue = analyticsRepository.formatNumberStatToText(it.absoluteValue),
                title = analyticsRepository.getTitleFromMetricType(it.type),
                backgroundColor = analyticsRepository.getColorForMetricType(it.type),
                icon = analyticsRepository.getIconFromNumberStat(it.relativeValue),
                showProgress = isProgress
            )
        }
    }

    private fun convertTimeSeriesToViewModel(model: TimeSeries): ChartViewModel {
        // The x value is the count of days since the epoch, so the time of day is dropped,
        // consecutive days are 1.0 apart and points on one day share an x. The raw value stays as
        // the label text.
        val series = model.series.map {
            ChartEntry(
                date = it.date.toLocalDate().toEpochDay().toFloat(),
                value = it.value.toFloat(),
                dateAsString = analyticsRepository.getDateText(it.date).toString(),
                valueAsString = it.value,
                statType = model.unit
            )
        }
        val lineColor = analyticsRepository.getColorForMetricType(model.type)
        val gradient = analyticsRepository.getGradientDrawable(model.type)
        // AnalyticsRepository picks the line width from the number of points in the series.
        val lineWidth = analyticsRepository.getLineWidth(model.series.size)
        return ChartViewModel.DataViewModel(
            entries = series,
            color = lineColor,
            gradient = gradient,
            lineWidth = lineWidth
        )
    }

    /**
     * Reports the new period, stores its type and an interval computed in the stored time zone,
     * then reruns the whole load. That load may compute the interval again before requesting data.
     */
    override suspend fun selectPeriod(type: PeriodType): AnalyticsContract.Action {
        val timeZone = timeZoneStorage.timeZoneId
        sendUserPeriodMetric(type)
        analyticsStateRepository.type = type
        analyticsStateRepository.interval = getIntervalForPeriod(type, timeZone)
        return loadAnalytics()
    }

    /**
     * Only reports the choice. Neither the period type nor the interval is stored here.
     */
    override suspend fun selectCustomPeriod(): AnalyticsContract.Action {
        sendUserPeriodMetric(PeriodType.CUSTOM)
        return AnalyticsContract.Action.SendCustomPeriodAnalyticsSuccess
    }

    private fun sendUserPeriodMetric(period: PeriodType) {
        val param = when (period) {
            PeriodType.DAY -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodDay()
            PeriodType.WEEK -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodWeek()
            PeriodType.MONTH -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodMonth()
            PeriodType.THREE_MONTHS -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodThreeMonths()
            PeriodType.YEAR -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodYear()
            PeriodType.CUSTOM -> AnalyticsChangePeriodAction.ActionAnalyticsChangePeriodCustom()
        }
        // Every period type, custom included, is sent as the same change-period action with a
        // type-specific parameter.
        reporter.report(AnalyticsEvent(analyticsParam = AnalyticsParam.Action(AnalyticsAction.ActionAnalyticsChangePeriod(param))))
    }

    /**
     * Besides building the error view, this resets the cache. Series become empty, so
     * getSelectedTypeChartModel returns an error until the next success. Informers become one
     * placeholder for the selected type, or TOTAL_PAYMENTS_NUMBER when none is set, so the
     * progress view still shows one informer.
     */
    private fun getFailedModel(value: Response.Fail): ChartViewModel.ErrorViewModel {
        analyticsStateRepository.series = emptyList()
        val type = analyticsStateRepository.selectedType ?: MetricType.TOTAL_PAYMENTS_NUMBER
        analyticsStateRepository.informers = (
            listOf(
                TotalValue(
                    type = type,
                    relativeValue = null,
                    absoluteValue = NumberStat(
                        value = "",
                        unit = AnalyticsUnit.Unknown
                    )
                )
            )
        )
        // The title, description, action text and icon all come from formatFailure for the failure
        // carried by the response.
        val errorContent = analyticsRepository.formatFailure(value.value)
        return ChartViewModel.ErrorViewModel(
            title = errorContent.message,
            description = errorContent.description,
            actionText = errorContent.actionText,
            icon = errorContent.icon
        )
    }

    /**
     * The selection is stored and reported before the lookup, so it changes even when no cached
     * series matches and an error chart comes back. The lookup uses only series cached by the last
     * successful load.
     */
    override fun getSelectedTypeChartModel(metricType: MetricType?): ChartViewModel {
        analyticsStateRepository.selectedType = metricType
        sendUserMetricType()
        val series = analyticsStateRepository.series.firstOrNull { it.type == metricType }
        return if (series != null) {
            convertTimeSeriesToViewModel(series)
        } else {
            val errorContent = analyticsRepository.formatFailure(Failure.TechnicalFailure.Unknown())
            ChartViewModel.ErrorViewModel(
                title = errorContent.message,
                description = errorContent.description,
                actionText = errorContent.actionText,
                icon = errorContent.icon
            )
        }
    }

    override fun getAnalyticsEntityProgress(periodType: PeriodType): AnalyticsViewEntity {
        return getProgressViewModel(periodType)
    }

    /**
     * Same progress view, with the period type taken from the state repository instead of the
     * caller.
     */
    override fun getAnalyticsEntityProgress(): AnalyticsViewEntity {
        return getProgressViewModel(analyticsStateRepository.type)
    }

    override fun reset(): AnalyticsContract.Action {
        analyticsStateRepository.reset()
        return AnalyticsContract.Action.ResetSuccess
    }

    override fun getPeriodText(): CharSequence {
        val interval = analyticsStateRepository.interval
        return analyticsRepository.getPeriodText(interval)
    }

    private fun getPeriod(): PeriodModel {
        return PeriodModel(
            interval = analyticsStateRepository.interval,
            type = analyticsStateRepository.type
        )
    }

    /**
     * Builds a loading placeholder from whatever is cached. Informers come from the last success
     * or failure and are marked showProgress, the chart is a progress chart, and the text comes
     * from the stored interval. periodSelection follows the argument even when it differs from the
     * stored type.
     */
    private fun getProgressViewModel(periodType: PeriodType): AnalyticsViewEntity {
        val periodText = analyticsRepository.getPeriodText(getPeriod().interval)
        val gradient = analyticsRepository.getProgressChartGradient()
        val color = analyticsRepository.getProgressChartColor()
        return AnalyticsViewEntity(
            informerViewModel = InformerViewModel.ProgressViewModel(
                analyticsInformerListViewModel = convertTotalResponseModelToInformersViewModel(
                    response = analyticsStateRepository.informers,
                    isProgress = true
                )
            ),
            chartViewModel = ChartViewModel.ProgressViewModel(
                color = color,
                gradient = gradient
            ),
            selectedPeriod = periodText,
            periodSelection = periodType,
            value = "",
            order = 0
        )
    }
}
