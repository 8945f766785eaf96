/*
 * Drives the access settings screen as a state machine. invoke picks a handler by the current
 * state, and each handler maps an action to an Out holding the next state, plus input blocks that
 * yield the next action and output blocks for effects. The flow goes from Initial to Loading on
 * LoadAccessSettings, and from Loading to Content on LoadAccessSettingsSuccess. Content then
 * handles the user's settings actions. Any action a state does not handle goes to Out.skip with
 * the unchanged state and source.
 */
package ru.quasano.kassa.profile.accessSettings

import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * showState both displays a state and returns an Action, so the displayed screen is one of the
 * places the next action comes from.
 */
class AccessSettingsBusinessLogic(
    private val showState: suspend (AccessSettingsContract.State) -> AccessSettingsContract.Action,
    private val showEffect: suspend (AccessSettingsContract.Effect) -> Unit,
    private val source: suspend () -> AccessSettingsContract.Action,
    private val interactor: AccessSettingsInteractor
) : (AccessSettingsContract.State, AccessSettingsContract.Action) -> Out<AccessSettingsContract.State, AccessSettingsContract.Action> {

    /**
     * Dispatch is by the runtime State type, and each branch calls the matching whenAction
     * extension overload.
     */
    override fun invoke(
        state: AccessSettingsContract.State,
        action: AccessSettingsContract.Action
    ): Out<AccessSettingsContract.State, AccessSettingsContract.Action> = when (state) {

        is AccessSettingsContract.State.Initial -> state.whenAction(action)

        is AccessSettingsContract.State.Loading -> state.whenAction(action)

        is AccessSettingsContract.State.Content -> state.whenAction(action)
    }


    private fun AccessSettingsContract.State.Initial.whenAction(action: AccessSettingsContract.Action) =
        when (action) {

            is AccessSettingsContract.Action.LoadAccessSettings ->
                Out(AccessSettingsContract.State.Loading) {
                    input { interactor.loadData() }
                }

            else -> Out.skip(this, source)
        }

    private fun AccessSettingsContract.State.Loading.whenAction(action: AccessSettingsContract.Action) =
        when (action) {

            is AccessSettingsContract.Action.LoadAccessSettingsSuccess ->
                Out(AccessSettingsContract.State.Content(action.accessSettingsModel)) {
                    // state is not a parameter of this method, so it resolves inside the Out
                    // builder block.
                    input { showState(state) }
                }

            else -> Out.skip(this, source)
        }

    private fun AccessSettingsContract.State.Content.whenAction(action: AccessSettingsContract.Action) =
        when (action) {
            is AccessSettingsContract.Action.StartAccessCodeChange ->
                Out(this) {
                    input { showState(state) }
                    // The current state is shown again, and separately an effect opens the access
                    // code change screen.
                    output { showEffect(AccessSettingsContract.Effect.ShowAccessCodeChangingScreen) }
                }

            is AccessSettingsContract.Action.ChangeBiometricSettings ->
                Out(this) {
                    input { interactor.changeBiometricSettings(action.activity, action.turnOnBiometry) }
                }

            is AccessSettingsContract.Action.ChangeBiometricSettingsFail ->
                Out(AccessSettingsContract.State.Content(action.accessSettingsModel)) {
                    input { showState(state) }
                }

            is AccessSettingsContract.Action.ChangeLockSettings ->
                Out(this) {
                    input { interactor.changeLockSettings(action.turnOnBiometry) }
                }

            is AccessSettingsContract.Action.LogoutAllDevices ->
                Out(this) {
                    // These input blocks are listed in order: first the interactor logout call,
                    // then redisplaying the current state.
                    input { interactor.logoutAllDevices() }
                    input { showState(state) }
                }

            else -> Out.skip(this, source)
        }
}
