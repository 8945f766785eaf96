/*
 * Top level of the analytics action chain: each subclass takes a narrower sealed type in its
 * constructor but stores it as plain Param, so callers can only nest a matching kind while readers
 * of param see just the base type.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AnalyticsAction : Param() {
    class ActionAnalyticsChangeSettings(param: AnalyticsChangeSettingsAction) : AnalyticsAction() {
        override val param: Param = param
        override val name = "actionAnalyticsChangeSettings"
    }

    class ActionAnalyticsGestures(param: AnalyticsGestureAction) : AnalyticsAction() {
        override val param: Param = param
        override val name = "actionAnalyticsGestures"
    }

    class ActionAnalyticsChangePeriod(param: AnalyticsChangePeriodAction) : AnalyticsAction() {
        override val param: Param = param
        override val name = "actionAnalyticsChangePeriod"
    }
}
