/*
 * Defines the messages of the time zone list screen: the states the sheet renders, the actions fed
 * to the view model, and the effects it emits. Actions mix user requests (ChangeTimeZone,
 * ReloadTimeZones, FilterTimeZones) with load and change results. The two change effects match the
 * change result actions by name.
 */
package ru.quasano.kassa.profile.timeZone.list

import org.threeten.bp.ZoneId
import ru.quasano.kassa.timezone.api.model.TimeZoneInfo

object TimeZoneListContract {
    sealed class State {
        object LoadingTimeZones : State()
        data class Content(val listTimeZones: List<TimeZoneInfo>) : State()
        data class ContentFailed(val failure: Throwable) : State()
        object LoadingChangeTimeZone : State()
    }

    sealed class Action {
        data class LoadTimeZoneListSuccess(val list: List<TimeZoneInfo>) : Action()
        data class LoadTimeZoneListFailed(val throwable: Throwable) : Action()
        data class ChangeTimeZone(val id: ZoneId, val zoneName: String) : Action()
        object ChangeTimeZoneSuccess : Action()
        object ChangeTimeZoneFailed : Action()
        object ReloadTimeZones : Action()
        data class FilterTimeZones(val query: String?) : Action()
    }

    sealed class Effect {
        object ChangeTimeZoneSuccess : Effect()
        object ChangeTimeZoneFailed : Effect()
        object NoInternetConnectionError : Effect()
    }
}
