/*
 * Wraps the time zone list screen's state and action handler so that the outcome of a time zone
 * change is sent to analytics. Each call first checks the current state. If it is
 * LoadingChangeTimeZone and the action is ChangeTimeZoneSuccess or ChangeTimeZoneFailed, a
 * SettingsEvent goes to the reporter. The call then always delegates to businessLogic. Reporting
 * runs before delegation, so it sees the state from before the action is applied.
 */
package ru.quasano.kassa.profile.timeZone.list.analytics

import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.ChangeTimeZoneAction
import ru.quasano.kassa.core.metrica.events.SettingsAction
import ru.quasano.kassa.core.metrica.events.SettingsEvent
import ru.quasano.kassa.core.metrica.events.SettingsParam
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract
import ru.evtatia.sdk.march.Out

/**
 * Аналитика для действий в списке часовых поясов
 */
internal class TimeZoneListAnalytics(
    private val reporter: Reporter,
    private val businessLogic: (TimeZoneListContract.State, TimeZoneListContract.Action) -> Out<TimeZoneListContract.State, TimeZoneListContract.Action>
) : (TimeZoneListContract.State, TimeZoneListContract.Action) -> Out<TimeZoneListContract.State, TimeZoneListContract.Action> {
    /**
     * Returns exactly what businessLogic returns; the wrapper only adds reporting and never alters
     * the resulting Out.
     */
    override fun invoke(
        state: TimeZoneListContract.State,
        action: TimeZoneListContract.Action
    ): Out<TimeZoneListContract.State, TimeZoneListContract.Action> {
        // Reporting is gated on the state. A ChangeTimeZoneSuccess arriving while the state is,
        // say, LoadingTimeZones is passed on but not reported.
        when (state) {
            is TimeZoneListContract.State.LoadingChangeTimeZone -> whenAction(action)
            else -> Unit
        }
        // Delegation is unconditional, so removing this wrapper changes analytics only, not screen
        // behaviour.
        return businessLogic.invoke(state, action)
    }

    /**
     * Turns the two change-result actions into analytics events; any other action produces
     * nothing.
     */
    private fun whenAction(action: TimeZoneListContract.Action) {
        when (action) {
            is TimeZoneListContract.Action.ChangeTimeZoneSuccess -> {
                // The success and failure events share one nesting and differ only in the
                // innermost ChangeTimeZoneAction param.
                reporter.report(
                    SettingsEvent(
                        settingsParam = SettingsParam.Action(
                            settingsAction = SettingsAction.ChangeTimeZone(
                                param = ChangeTimeZoneAction.ChangeTimeZoneSuccess()
                            )
                        )
                    )
                )
            }
            is TimeZoneListContract.Action.ChangeTimeZoneFailed -> {
                reporter.report(
                    SettingsEvent(
                        settingsParam = SettingsParam.Action(
                            settingsAction = SettingsAction.ChangeTimeZone(
                                param = ChangeTimeZoneAction.ChangeTimeZoneFailed()
                            )
                        )
                    )
                )
            }
            else -> Unit
        }
    }
}
