/*
 * Defines the developer options screen's states, actions and effects. The screen starts in Loading
 * and moves to DebugSettings once a view model is available. Actions cover both requests and their
 * success reports.
 */
package ru.quasano.kassa.developerOptions

import ru.quasano.kassa.core.api.base.hosts.CheckoutHost
import ru.quasano.kassa.developerOptions.model.DeveloperOptionsViewModel

interface DeveloperOptionsContract {
    sealed interface State {
        object Loading : State
        data class DebugSettings(val viewModel: DeveloperOptionsViewModel) : State
    }

    sealed interface Action {
        object LoadDebugSettings : Action
        /**
         * Carries the loaded view model that the business logic can turn into the DebugSettings
         * state.
         */
        data class LoadDebugSettingsSuccess(val viewModel: DeveloperOptionsViewModel) : Action
        data class ChangeHost(val host: CheckoutHost) : Action
        data class SaveCachingSettings(val useCaching: Boolean) : Action
        object RefreshFcmToken : Action
        object UpdateParamsSuccess : Action
        data class UseMocks(val active: Boolean) : Action
        object UseMocksSuccess : Action
    }

    sealed interface Effect {
        /**
         * Asks the screen to reload its activity, for example after a setting changes.
         */
        object ReloadActivity : Effect
    }
}
