/*
 * Describes the analytics section's screens and taps as Param values for metrics events. Each case
 * pairs a fixed event name with a nested param, so one value forms a two-level tree. For example,
 * ScreenAnalyticsSuccess wraps an AnalyticsSuccessParam, which in turn carries a SourceType. The
 * class is sealed, so a when over AnalyticsParam can cover every case without an else.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

/**
 * раздел аналитика
 */
sealed class AnalyticsParam : Param() {

    /**
     * экран успешной аналитики
     */
    class ScreenAnalyticsSuccess(override val param: AnalyticsSuccessParam) : AnalyticsParam() {
        override val name: String = "screenAnalyticsSuccess"
    }

    /**
     * экран неуспешной аналитики
     */
    class ScreenAnalyticsFail(override val param: AnalyticsFailParam) : AnalyticsParam() {
        override val name: String = "screenAnalyticsFail"
    }

    /**
     * настройки аналитики лист
     */
    class ScreenAnalyticsSettings(override val param: SourceType) : AnalyticsParam() {
        /**
         * Unlike its siblings, this case carries a SourceType directly rather than another nested
         * param type.
         */
        override val name: String = "screenAnalyticsSettings"
    }

    /**
     * экран информации о графике
     */
    class ScreenInfoAboutChart(override val param: InfoAboutChartParam) : AnalyticsParam() {
        override val name: String = "screenInfoAboutChart"
    }

    /**
     * действие на экране аналитики (нажатие)
     */
    class Action(override val param: AnalyticsAction) : AnalyticsParam() {
        override val name: String = "action"
    }
}
