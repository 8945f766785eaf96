/*
 * Reduces the time-zone settings screen: from the current state and an incoming action it builds
 * the next state, wrapped in Out together with where the next action comes from. Only
 * ContentLoading and Content react to actions. Every other state, and any action a state does not
 * handle, goes to Out.skip with the unchanged state and source. New states are rendered through
 * showState, and the action it returns drives the next step.
 */
package ru.quasano.kassa.profile.timeZone.settings.impl

import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract
import ru.quasano.kassa.profile.timeZone.settings.TimeZoneSettingsContract.State
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class TimeZoneSettingsBusinessLogic(
    private val showState: suspend (State) -> TimeZoneSettingsContract.Action,
    private val showEffect: suspend (TimeZoneSettingsContract.Effect) -> Unit,
    private val source: suspend () -> TimeZoneSettingsContract.Action,
    private val timeZoneStorage: TimeZoneStorage,
) : (State, TimeZoneSettingsContract.Action) -> Out<State, TimeZoneSettingsContract.Action> {

    override fun invoke(
        state: State,
        action: TimeZoneSettingsContract.Action
    ): Out<State, TimeZoneSettingsContract.Action> {
        return when (state) {
            is State.ContentLoading -> {
                whenAction(state, action)
            }

            is State.Content -> {
                whenAction(state, action)
            }

            else -> {
                // States other than ContentLoading and Content, such as ContentFailed, ignore
                // every action.
                Out.skip(state, source)
            }
        }
    }

    private fun whenAction(
        state: State.ContentLoading,
        action: TimeZoneSettingsContract.Action
    ): Out<State, TimeZoneSettingsContract.Action> {
        return when (action) {
            is TimeZoneSettingsContract.Action.LoadTimeZoneSuccess -> {
                // A successful load becomes Content built from the loaded id and name, and
                // rendering it yields the next action.
                Out(State.Content(action.timeZone, action.timeZoneName)) {
                    input { showState(this.state) }
                }
            }

            is TimeZoneSettingsContract.Action.LoadTimeZoneFailed -> {
                Out(State.ContentFailed) {
                    input { showState(this.state) }
                }
            }

            else -> {
                Out.skip(state, source)
            }
        }
    }

    private fun whenAction(
        state: State.Content,
        action: TimeZoneSettingsContract.Action
    ): Out<State.Content, TimeZoneSettingsContract.Action> {
        return when (action) {
            is TimeZoneSettingsContract.Action.UpdateTimeZoneSuccess -> {
                // After a successful update, the values are read back from timeZoneStorage instead
                // of from the action, so Content reflects whatever the storage now holds.
                Out(
                    State.Content(
                        timeZone = timeZoneStorage.timeZoneId,
                        timeZoneName = timeZoneStorage.timeZoneName
                    )
                ) {
                    input { showState(this.state) }
                }
            }
            is TimeZoneSettingsContract.Action.UpdateTimeZoneError -> {
                // On an update error the current Content stays as it is; the next action is taken
                // from source while the error effect is emitted alongside.
                Out(state) {
                    input(source)
                    output {
                        showEffect(TimeZoneSettingsContract.Effect.ShowUpdateTimeZoneError)
                    }
                }
            }
            else -> {
                Out.skip(state, source)
            }
        }
    }
}
