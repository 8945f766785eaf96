/*
 * Sealed set of parameter values that name which analytics chart was deleted in settings, with one
 * stateless subclass for each of the nine charts. Each subclass only overrides name with a getter
 * that returns a fixed string. The reported value therefore depends only on which subclass is
 * created, and a when over DeleteChartAction can cover every chart without an else branch.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class DeleteChartAction : Param() {

    /**
     * The returned string is the class name with its first letter lowercased, and only that string
     * is exposed as name, so renaming the class leaves the reported value unchanged.
     */
    class ActionAnalyticsChangeSettingsDeleteChartTotalProfit : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartTotalProfit"
    }

    class ActionAnalyticsChangeSettingsDeleteChartAverageReceipt : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartAverageReceipt"
    }

    class ActionAnalyticsChangeSettingsDeleteChartCountPayments : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartCountPayments"
    }

    class ActionAnalyticsChangeSettingsDeleteChartPaidInvoices : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartPaidInvoices"
    }

    class ActionAnalyticsChangeSettingsDeleteChartAverageReceiptInvoices : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartAverageReceiptInvoices"
    }

    class ActionAnalyticsChangeSettingsDeleteChartInvoices : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartInvoices"
    }

    class ActionAnalyticsChangeSettingsDeleteChartUnpaidInvoices : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartUnpaidInvoices"
    }

    /**
     * SumRefunds and CountRefunds are separate cases with distinct names.
     */
    class ActionAnalyticsChangeSettingsDeleteChartSumRefunds : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartSumRefunds"
    }

    class ActionAnalyticsChangeSettingsDeleteChartCountRefunds : DeleteChartAction() {
        override val name: String
            get() = "actionAnalyticsChangeSettingsDeleteChartCountRefunds"
    }
}
