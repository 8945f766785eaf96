/*
 * Registers the notification settings screen with Dagger by building its interactor from the push
 * and availability repositories and wiring that interactor into a runtime view model. The view
 * model is added to a map keyed by a screen string, and its business logic receives the
 * interactor.
 */
package ru.quasano.kassa.profile.settings.notifications.di

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationContract
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsBusinessLogic
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractor
import ru.quasano.kassa.profile.settings.notifications.SettingsNotificationsInteractorImpl
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
public class SettingsNotificationModule {

    /**
     * Both repositories come from the Dagger graph; the implementation is exposed only through its
     * interface.
     */
    @Provides
    public fun SettingsNotificationsInteractor(
        pushRepository: PushNotificationRepository,
        userNotificationAvailabilityRepository: UserNotificationAvailabilityRepository
    ): SettingsNotificationsInteractor {
        return SettingsNotificationsInteractorImpl(pushRepository, userNotificationAvailabilityRepository)
    }

    /**
     * Adds the view model to the multibound ViewModel map under the screen constant.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SETTINGS_NOTIFICATION_SCREEN)
    public fun viewModel(
        settingsNotificationsInteractor: SettingsNotificationsInteractor
    ): ViewModel {
        return RuntimeViewModel<SettingsNotificationContract.State, SettingsNotificationContract.Action, SettingsNotificationContract.Effect>(
            "ACCESS_SETTINGS_SCREEN",
            {
                // Starts from State.Initial and declares two inputs in order: one shows the
                // current state, the other emits LoadContent.
                Out(SettingsNotificationContract.State.Initial) {
                    input { showState(this.state) }
                    input { SettingsNotificationContract.Action.LoadContent }
                }
            },
            {
                // Business logic takes showState, showEffect and source from the lambda's
                // receiver, plus the provided interactor.
                SettingsNotificationsBusinessLogic(showState, showEffect, source, settingsNotificationsInteractor)
            }
        )
    }

    public companion object {
        /**
         * Shared key that selects this screen's view model from the map.
         */
        public const val SETTINGS_NOTIFICATION_SCREEN: String = "SETTINGS_NOTIFICATION_SCREEN"
    }
}
