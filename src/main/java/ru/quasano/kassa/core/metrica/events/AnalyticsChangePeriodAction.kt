/*
 * Sealed set of leaf parameters for the period chosen on the analytics screen, accepted only by
 * AnalyticsAction.ActionAnalyticsChangePeriod.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AnalyticsChangePeriodAction : Param() {
    class ActionAnalyticsChangePeriodDay : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodDay"
    }

    class ActionAnalyticsChangePeriodWeek : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodWeek"
    }

    class ActionAnalyticsChangePeriodMonth : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodMonth"
    }

    class ActionAnalyticsChangePeriodThreeMonths : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodThreeMonths"
    }

    class ActionAnalyticsChangePeriodYear : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodYear"
    }

    /**
     * The custom case carries only its name, so the chosen start and end dates are not part of
     * this parameter and must be reported some other way if needed.
     */
    class ActionAnalyticsChangePeriodCustom : AnalyticsChangePeriodAction() {
        override val name = "actionAnalyticsChangePeriodCustom"
    }
}
