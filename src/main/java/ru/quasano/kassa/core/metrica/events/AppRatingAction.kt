/*
 * Describes the three choices a user can make in the app-rating prompt as Param values. Unlike
 * AnalyticsParam, these cases override only their event name and carry no nested param.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

sealed class AppRatingAction : Param() {

    /**
     * оценка приложения: оценить сейчас
     */
    class ActionAppRatingRateNow : AppRatingAction() {
        override val name: String = "actionAppRatingRateNow"
    }

    /**
     * оценка приложения: оценить позже
     */
    class ActionAppRatingRateLater : AppRatingAction() {
        override val name: String = "actionAppRatingRateLater"
    }

    /**
     * оценка приложения: без оценки
     */
    class ActionAppRatingWithoutRate : AppRatingAction() {
        override val name: String = "actionAppRatingWithoutRate"
    }
}
