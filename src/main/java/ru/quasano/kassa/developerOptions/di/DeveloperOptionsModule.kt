/*
 * Wires the developer options screen into Dagger. It provides an app-reboot function bound to the
 * application context, and builds the interactor from the repositories, that function and the
 * reporter. It also registers a RuntimeViewModel in the ViewModel map under the screen key. The
 * view model's first lambda emits Loading together with an input that loads debug settings. The
 * second lambda passes showState, showEffect, source and the interactor to
 * DeveloperOptionsBusinessLogic.
 */
package ru.quasano.kassa.developerOptions.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.extensions.rebootApp
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.developerOptions.DeveloperOptionsContract
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsBusinessLogic
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractor
import ru.quasano.kassa.developerOptions.impl.DeveloperOptionsInteractorImpl
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
internal class DeveloperOptionsModule {
    companion object {
        /**
         * Used as both the ViewModel map key and the name given to RuntimeViewModel, so the
         * screen's lookup key and runtime name always match.
         */
        const val DEVELOPER_OPTIONS_SCREEN = "DEVELOPER_OPTIONS_SCREEN"
    }

    /**
     * Supplies the interactor's rebootAppFunction parameter below; the function reference captures
     * the application context rather than an activity.
     */
    @Provides
    fun provideRebootAppAction(@ApplicationContext context: Context): () -> Unit = context::rebootApp

    /**
     * Arguments are passed by position, so their order must match the
     * DeveloperOptionsInteractorImpl constructor's parameter order.
     */
    @Provides
    fun developerOptionsInteractor(
        hostRepository: CheckoutHostRepository,
        mockRepository: MockRepository,
        counterpartiesRepository: CounterpartiesRepository,
        cachingSettingsRepository: CachingSettingsRepository,
        notificationTokenRepository: NotificationTokenRepository,
        rebootAppFunction: () -> Unit,
        reporter: Reporter,
    ): DeveloperOptionsInteractor =
        DeveloperOptionsInteractorImpl(
            hostRepository,
            mockRepository,
            counterpartiesRepository,
            cachingSettingsRepository,
            notificationTokenRepository,
            rebootAppFunction,
            reporter
        )

    @Provides
    @IntoMap
    @ViewModelKey(DEVELOPER_OPTIONS_SCREEN)
    fun viewModel(interactor: DeveloperOptionsInteractor): ViewModel =
        RuntimeViewModel<DeveloperOptionsContract.State, DeveloperOptionsContract.Action, DeveloperOptionsContract.Effect>(
            DEVELOPER_OPTIONS_SCREEN,
            {
                // Start in the loading state and immediately load the debug settings
                Out(DeveloperOptionsContract.State.Loading) {
                    input { interactor.loadDebugSettings() }
                }
            },
            { DeveloperOptionsBusinessLogic(showState, showEffect, source, interactor) }
        )
}
