/*
 * Wires the access-settings screen into Dagger: it builds the interactor from the auth handler and
 * reporter, then registers a view model under the screen key in a map of view models. The view
 * model starts from the initial state, and its business logic receives the state and effect
 * callbacks, the action source and the interactor.
 */
package ru.quasano.kassa.profile.accessSettings.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.profile.accessSettings.AccessSettingsBusinessLogic
import ru.quasano.kassa.profile.accessSettings.AccessSettingsContract
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractor
import ru.quasano.kassa.profile.accessSettings.AccessSettingsInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class AccessSettingsModule {

    companion object {
        /**
         * Map key for the view model; the name passed to RuntimeViewModel below repeats this same
         * text.
         */
        const val ACCESS_SETTINGS_SCREEN = "ACCESS_SETTINGS_SCREEN"
    }

    @Provides
    internal fun accessSettingsInteractor(
        authHandler: AuthHandler,
        reporter: Reporter
    ): AccessSettingsInteractor {
        return AccessSettingsInteractorImpl(authHandler, reporter)
    }

    @Provides
    @IntoMap
    @ViewModelKey(ACCESS_SETTINGS_SCREEN)
    fun viewModel(
        accessSettingsInteractor: AccessSettingsInteractor
    ): ViewModel {
        return RuntimeViewModel<AccessSettingsContract.State, AccessSettingsContract.Action, AccessSettingsContract.Effect>(
            "ACCESS_SETTINGS_SCREEN",
            {
                // Starting output: the initial state plus two inputs, one showing that state and
                // one issuing the load action.
                Out(AccessSettingsContract.State.Initial) {
                    input { showState(state) }
                    input { AccessSettingsContract.Action.LoadAccessSettings }
                }
            },
            {
                AccessSettingsBusinessLogic(
                    showState,
                    showEffect,
                    source,
                    accessSettingsInteractor
                )
            }
        )
    }
}
