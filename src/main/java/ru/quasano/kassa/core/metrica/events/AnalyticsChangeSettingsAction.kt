/*
 * Middle level of the analytics settings chain: add and delete wrap a chart-kind parameter, while
 * sorting and reset are leaves with only a name.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AnalyticsChangeSettingsAction : Param() {
    class ActionAnalyticsChangeSettingsAddChart(param: AddChartAction) : AnalyticsChangeSettingsAction() {
        override val param: Param = param
        override val name = "actionAnalyticsChangeSettingsAddChart"
    }

    /**
     * The constructor type ensures that only a DeleteChartAction can sit under this name.
     */
    class ActionAnalyticsChangeSettingsDeleteChart(param: DeleteChartAction) : AnalyticsChangeSettingsAction() {
        override val param: Param = param
        override val name = "actionAnalyticsChangeSettingsDeleteChart"
    }

    /**
     * No param is overridden here, so these leaves keep whatever Param provides by default.
     */
    class ActionAnalyticsChangeSettingsSortedCharts : AnalyticsChangeSettingsAction() {
        override val name = "actionAnalyticsChangeSettingsSortedCharts"
    }

    class ActionAnalyticsChangeSettingsReset : AnalyticsChangeSettingsAction() {
        override val name = "actionAnalyticsChangeSettingsReset"
    }
}
