/*
 * Wraps a state reducer so that analytics events are reported for some state and action pairs,
 * then passes both unchanged to the wrapped reducer and returns its result. In the Initial state,
 * a GetAnalyticsMetricTypesSettings action is compared against the stored selection: types that
 * were removed produce delete-chart events and types that were added produce add-chart events. In
 * the Content state, a ClearSelection action reports a settings reset event. Reporting always
 * happens before the wrapped reducer runs, and no other state or action pair reports anything.
 */
package ru.quasano.kassa.analytics.settings

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AddChartAction
import ru.quasano.kassa.core.metrica.events.AnalyticsAction
import ru.quasano.kassa.core.metrica.events.AnalyticsChangeSettingsAction
import ru.quasano.kassa.core.metrica.events.AnalyticsEvent
import ru.quasano.kassa.core.metrica.events.AnalyticsParam
import ru.quasano.kassa.core.metrica.events.DeleteChartAction
import ru.evtatia.sdk.march.Out

/**
 * Implements the same function type as businessLogic, so it can stand wherever that reducer is
 * expected.
 */
internal class AnalyticsSettingsAnalytics(
    private val reporter: Reporter,
    private val businessLogic: (AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action) -> Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action>
) : (AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action) -> Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> {

    override fun invoke(
        state: AnalyticsSettingsContract.State,
        action: AnalyticsSettingsContract.Action
    ): Out<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action> {
        if (state is AnalyticsSettingsContract.State.Initial) {
            whenInitialState(action)
        } else if (state is AnalyticsSettingsContract.State.Content) {
            whenContentState(action)
        }
        // The reducer's output is returned as is, so this class never changes state transitions.
        return businessLogic(state, action)
    }

    private fun whenInitialState(action: AnalyticsSettingsContract.Action) {
        if (action is AnalyticsSettingsContract.Action.GetAnalyticsMetricTypesSettings) {
            with(action) {
                handleSaveAnalyticSettings(settings, metricTypes)
            }
        }
    }

    private fun whenContentState(action: AnalyticsSettingsContract.Action) {
        if (action is AnalyticsSettingsContract.Action.ClearSelection) {
            handleActionAnalyticsChangeSettings()
        }
    }

    private fun handleActionAnalyticsChangeSettings() = reporter.report(
        AnalyticsEvent(
            analyticsParam = AnalyticsParam.Action(
                AnalyticsAction.ActionAnalyticsChangeSettings(
                    AnalyticsChangeSettingsAction.ActionAnalyticsChangeSettingsReset()
                )
            )
        )
    )

    /**
     * Only a Response.Result starts the comparison, and any other response reports nothing. The
     * second parameter is the newly chosen list of metric types.
     */
    private fun handleSaveAnalyticSettings(settingsResponse: Response<MetricTypesSettings>, settings: List<MetricType>) {
        when (settingsResponse) {
            is Response.Result ->  collectEvents(settingsResponse.value, settings)
            else -> { }
        }
    }

    /**
     * Runs two passes over the lists and reports the collected events afterwards. For example, a
     * stored selection of [PROCEEDS_AMOUNT, TOTAL_PAYMENTS_NUMBER] and a new list of
     * [TOTAL_PAYMENTS_NUMBER, TOTAL_INVOICES_AMOUNT] give one TotalProfit delete event followed by
     * one Invoices add event.
     */
    private fun collectEvents(response: MetricTypesSettings, settings: List<MetricType>) {
        val events = mutableListOf<AnalyticsEvent>()
        // A stored type with no delete mapping leaves only this iteration through return@forEach,
        // so it adds no event. Matching uses equality, so a type listed twice yields two events.
        response.selectedTypes.forEach { metricType1 ->
            settings.find { metricType2 -> metricType2 == metricType1 }
                ?: events.add(getAnalyticsMetrica(
                    AnalyticsChangeSettingsAction.ActionAnalyticsChangeSettingsDeleteChart(
                        getLastMetric(metricType1) ?: return@forEach
                    ))
                )
        }
        // This pass mirrors the first one: each new type that is missing from the stored selection
        // becomes an add event, and unmapped types are skipped the same way.
        settings.forEach { metricType1 ->
            response.selectedTypes.find { metricType2 -> metricType2 == metricType1 }
                ?: events.add(getAnalyticsMetrica(
                    AnalyticsChangeSettingsAction.ActionAnalyticsChangeSettingsAddChart(
                        getCurrentMetric(metricType1) ?: return@forEach
                    ))
                )
        }

        // Delete events are reported before add events, with one report call for each event.
        events.forEach { reporter.report(it) }
    }

    private fun getAnalyticsMetrica(action: AnalyticsChangeSettingsAction): AnalyticsEvent {
        return AnalyticsEvent(
            analyticsParam = AnalyticsParam.Action(
                AnalyticsAction.ActionAnalyticsChangeSettings(
                    action
                )
            )
        )
    }

    /**
     * Any MetricType outside the nine values listed maps to null, which makes collectEvents skip
     * it.
     */
    private fun getLastMetric(metricType: MetricType): DeleteChartAction? {
        return when (metricType) {
            MetricType.PROCEEDS_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartTotalProfit()
            MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartAverageReceipt()
            MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartSumRefunds()
            MetricType.TOTAL_PAYMENTS_NUMBER -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartCountPayments()
            MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartCountRefunds()
            MetricType.TOTAL_INVOICES_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartInvoices()
            MetricType.TOTAL_PAID_INVOICES_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartPaidInvoices()
            MetricType.TOTAL_UNPAID_INVOICES_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartUnpaidInvoices()
            MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> DeleteChartAction.ActionAnalyticsChangeSettingsDeleteChartAverageReceiptInvoices()
            else -> null
        }
    }

    /**
     * Covers the same nine types as getLastMetric. Any other value returns null and is skipped.
     */
    private fun getCurrentMetric(metricType: MetricType): AddChartAction? {
        return when (metricType) {
            MetricType.PROCEEDS_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartTotalProfit()
            MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartAverageReceipt()
            MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartSumRefunds()
            MetricType.TOTAL_PAYMENTS_NUMBER -> AddChartAction.ActionAnalyticsChangeSettingsAddChartCountPayments()
            MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER -> AddChartAction.ActionAnalyticsChangeSettingsAddChartCountRefunds()
            MetricType.TOTAL_INVOICES_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartInvoices()
            MetricType.TOTAL_PAID_INVOICES_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartPaidInvoices()
            MetricType.TOTAL_UNPAID_INVOICES_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartUnpaidInvoices()
            MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> AddChartAction.ActionAnalyticsChangeSettingsAddChartAverageReceiptInvoices()
            else -> null
        }
    }
}
