/*
 * Reduces the time zone list screen: given the current State and an incoming Action, it returns
 * the next State and the work to run, as an Out. It picks a branch by state first, then by action,
 * and any pair it does not handle keeps the state through Out.skip with source. Loading ends in
 * Content or ContentFailed. Content can reload, filter or start a time zone change. Blocks passed
 * to input produce the next Action (showState, source and the interactor calls), while blocks
 * passed to output only emit an Effect.
 */
package ru.quasano.kassa.profile.timeZone.list.impl

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.Action
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.Effect
import ru.quasano.kassa.profile.timeZone.list.TimeZoneListContract.State
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

internal class TimeZoneListBusinessLogic(
    private val showState: suspend (state: State) -> Action,
    private val showEffect: suspend (effect: Effect) -> Unit,
    private val source: suspend () -> Action,
    private val timeZoneListInteractor: TimeZoneListInteractor
) : Function2<State, Action, Out<State, Action>> {

    /**
     * The when has no else, so State must be a closed hierarchy, and adding a State subtype will
     * not compile until it gets a branch here.
     */
    override fun invoke(state: State, action: Action): Out<State, Action> = when (state) {
        is State.LoadingTimeZones -> whenAction(state, action)
        is State.Content -> whenAction(state, action)
        is State.LoadingChangeTimeZone -> whenAction(state, action)
        is State.ContentFailed -> whenAction(state, action)
    }

    private fun whenAction(
        state: State.LoadingTimeZones,
        action: Action
    ): Out<State, Action> = when (action) {
        is Action.LoadTimeZoneListSuccess -> Out(State.Content(listTimeZones = action.list)) {
            // this.state is read from the block's receiver, not from the state parameter, which
            // here is still LoadingTimeZones.
            input { showState(this.state) }
        }

        is Action.LoadTimeZoneListFailed -> {
            val throwable = action.throwable

            when (throwable) {
                // a missing connection still shows the (empty) list, with an error effect
                is Failure.TechnicalFailure.NetworkFailure -> Out(State.Content(listTimeZones = listOf())) {
                    input { showState(this.state) }
                    output { showEffect(Effect.NoInternetConnectionError) }
                }

                else -> Out(State.ContentFailed(failure = throwable)) {
                    input { showState(this.state) }
                }
            }
        }

        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: State.Content,
        action: Action
    ): Out<State, Action> = when (action) {
        is Action.ReloadTimeZones -> Out(State.LoadingTimeZones) {
            // The loading state is shown first, and only then does the load start, so its result
            // action is reduced against LoadingTimeZones.
            input { showState(this.state) }
            input { timeZoneListInteractor.loadTimeZoneList() }
        }

        is Action.FilterTimeZones -> Out(state) {
            // The state is unchanged, and source is read alongside the filter call.
            input(source)
            input { timeZoneListInteractor.filterTimeZones(action.query) }
        }

        is Action.LoadTimeZoneListSuccess -> Out(state.copy(listTimeZones = action.list)) {
            // A list arriving while in Content replaces the shown list through copy, keeping the
            // other fields of Content.
            input { showState(this.state) }
        }

        is Action.ChangeTimeZone -> Out(State.LoadingChangeTimeZone) {
            input { showState(this.state) }
            input { timeZoneListInteractor.changeTimeZone(action.id, action.zoneName) }
        }

        else -> Out.skip(state, source)
    }

    /**
     * Every branch keeps LoadingChangeTimeZone. Success and failure differ only in the effect
     * emitted, and showState is not called.
     */
    private fun whenAction(
        state: State.LoadingChangeTimeZone,
        action: Action
    ): Out<State.LoadingChangeTimeZone, Action> = when (action) {
        is Action.ChangeTimeZoneSuccess -> Out(state) {
            output { showEffect(Effect.ChangeTimeZoneSuccess) }
        }

        is Action.ChangeTimeZoneFailed -> Out(state) {
            output { showEffect(Effect.ChangeTimeZoneFailed) }
        }

        else -> Out.skip(state, source)
    }

    private fun whenAction(
        state: State.ContentFailed,
        action: Action
    ): Out<State, Action> = when (action) {
        is Action.ReloadTimeZones -> Out(State.LoadingTimeZones) {
            // This reload path is the same as in Content, and it is the only way out of
            // ContentFailed.
            input { showState(this.state) }
            input { timeZoneListInteractor.loadTimeZoneList() }
        }

        else -> Out.skip(state, source)
    }
}
