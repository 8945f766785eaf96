/*
 * Sealed set of leaf parameters, one per chart kind that can be added in the analytics settings.
 * These values form the innermost level of the chain AnalyticsAction, then settings action, then
 * chart kind, because ActionAnalyticsChangeSettingsAddChart accepts only an AddChartAction.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Each subclass is a plain class whose only state is a constant name, so two instances compare by
 * identity, not by name. A new chart kind needs a new subclass here, and any exhaustive `when`
 * over this type must then handle it.
 */
sealed class AddChartAction : Param() {
    /**
     * Example chain:
     * ActionAnalyticsChangeSettings(ActionAnalyticsChangeSettingsAddChart(ActionAnalyticsChangeSettingsAddChartTotalProfit()))
     * carries three names, one per level.
     */
    class ActionAnalyticsChangeSettingsAddChartTotalProfit : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartTotalProfit"
    }

    class ActionAnalyticsChangeSettingsAddChartAverageReceipt : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartAverageReceipt"
    }

    class ActionAnalyticsChangeSettingsAddChartCountPayments : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartCountPayments"
    }

    class ActionAnalyticsChangeSettingsAddChartSumRefunds : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartSumRefunds"
    }

    class ActionAnalyticsChangeSettingsAddChartPaidInvoices : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartPaidInvoices"
    }

    class ActionAnalyticsChangeSettingsAddChartAverageReceiptInvoices : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartAverageReceiptInvoices"
    }

    class ActionAnalyticsChangeSettingsAddChartInvoices : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartInvoices"
    }

    class ActionAnalyticsChangeSettingsAddChartCountRefunds : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartCountRefunds"
    }

    class ActionAnalyticsChangeSettingsAddChartUnpaidInvoices : AddChartAction() {
        override val name = "actionAnalyticsChangeSettingsAddChartUnpaidInvoices"
    }
}
