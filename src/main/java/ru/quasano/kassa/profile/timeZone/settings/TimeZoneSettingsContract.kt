/*
 * Groups the screen's states, the actions that report load and update outcomes, and one-off
 * effects such as showing an update error or reloading.
 */
package ru.quasano.kassa.profile.timeZone.settings

import org.threeten.bp.ZoneId

object TimeZoneSettingsContract {

    sealed class State {

        object ContentLoading : State()

        /**
         * Carries the zone with its display name, the same fields that LoadTimeZoneSuccess holds.
         */
        data class Content(
            val timeZone: ZoneId,
            val timeZoneName: String,
        ) : State()

        object ContentFailed : State()
    }

    sealed class Action {

        data class LoadTimeZoneSuccess(
            val timeZone: ZoneId,
            val timeZoneName: String
        ) : Action()

        object LoadTimeZoneFailed : Action()

        object UpdateTimeZoneError : Action()

        object UpdateTimeZoneSuccess : Action()
    }

    sealed class Effect {

        object ShowUpdateTimeZoneError : Effect()

        object ReloadTimeZone : Effect()
    }
}
