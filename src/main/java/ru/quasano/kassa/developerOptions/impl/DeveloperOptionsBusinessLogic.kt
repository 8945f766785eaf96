/*
 * Reduces screen actions into the developer settings screen's states, as a function from current
 * state and action to an Out value carrying the next state plus suspend producers of further
 * actions. invoke picks a handler by state type, and each handler picks a branch by action type.
 * Interactor work and UI callbacks run inside Out's input and output blocks. In Loading, only the
 * two loading actions are handled; in DebugSettings, only the setting commands and UseMocksSuccess
 * are.
 */
package ru.quasano.kassa.developerOptions.impl

import ru.quasano.kassa.developerOptions.DeveloperOptionsContract
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

class DeveloperOptionsBusinessLogic(
    val showState: suspend (DeveloperOptionsContract.State) -> DeveloperOptionsContract.Action,
    val showEffect: suspend (DeveloperOptionsContract.Effect) -> Unit,
    private val source: suspend () -> DeveloperOptionsContract.Action,
    val interactor: DeveloperOptionsInteractor
) : (DeveloperOptionsContract.State, DeveloperOptionsContract.Action) -> Out<DeveloperOptionsContract.State, DeveloperOptionsContract.Action> {

    /**
     * The when is exhaustive over the two State subtypes without an else, so adding a State
     * subtype fails compilation until a branch is added here.
     */
    override fun invoke(
        state: DeveloperOptionsContract.State,
        action: DeveloperOptionsContract.Action
    ): Out<DeveloperOptionsContract.State, DeveloperOptionsContract.Action> =
        when (state) {
            is DeveloperOptionsContract.State.Loading -> whenAction(state, action)
            is DeveloperOptionsContract.State.DebugSettings -> whenAction(state, action)
        }

    private fun whenAction(
        state: DeveloperOptionsContract.State.Loading,
        action: DeveloperOptionsContract.Action
    ): Out<DeveloperOptionsContract.State, DeveloperOptionsContract.Action> {
        return when (action) {
            is DeveloperOptionsContract.Action.LoadDebugSettings -> {
                // State stays Loading while the interactor loads; source is registered as well, so
                // later actions from it can still arrive.
                Out(state) {
                    input(source)
                    input { interactor.loadDebugSettings() }
                }
            }
            is DeveloperOptionsContract.Action.LoadDebugSettingsSuccess -> {
                // The success action carries the view model that becomes the new DebugSettings
                // state.
                Out(DeveloperOptionsContract.State.DebugSettings(action.viewModel)) {
                    // shows the builder's new DebugSettings state, not the old Loading one
                    input { showState(this.state) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

    private fun whenAction(
        state: DeveloperOptionsContract.State.DebugSettings,
        action: DeveloperOptionsContract.Action
    ): Out<DeveloperOptionsContract.State, DeveloperOptionsContract.Action> {
        return when (action) {
            is DeveloperOptionsContract.Action.ChangeHost -> {
                // Each setting command keeps the same state object; the interactor's returned
                // action becomes a later input.
                Out(state) {
                    input(source)
                    input { interactor.changeHost(action.host) }
                }
            }
            is DeveloperOptionsContract.Action.UseMocks -> {
                Out(state) {
                    input(source)
                    input { interactor.useMocks(action.active) }
                }
            }
            is DeveloperOptionsContract.Action.RefreshFcmToken -> {
                Out(state) {
                    input(source)
                    input { interactor.refreshFcmToken() }
                }
            }
            is DeveloperOptionsContract.Action.SaveCachingSettings -> {
                Out(state) {
                    input(source)
                    input { interactor.saveCachingSettings(action.useCaching) }
                }
            }
            is DeveloperOptionsContract.Action.UseMocksSuccess -> {
                Out(state) {
                    input(source)
                    // Unlike showState, showEffect returns no action, so output is used and source
                    // alone supplies the next action.
                    output { showEffect(DeveloperOptionsContract.Effect.ReloadActivity) }
                }
            }
            else -> Out.skip(state, source)
        }
    }

}
