/*
 * Defines the app-rating parameters: one variant records the SourceType for the rating screen and
 * the other carries an AppRatingAction, each under a fixed name.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SourceType

sealed class RatingParam : Param() {

    class ScreenAppRating(override val param: SourceType) : RatingParam() {
        override val name = "screenAppRating"
    }

    class Action(override val param: AppRatingAction) : RatingParam() {
        override val name = "action"
    }
}
