/*
 * Dagger wiring for the counterparty notifications list screen, turning network clients into a
 * ViewModel. Two API clients are built on the merchant profile URL with the authorized HTTP
 * client; these, with counterparty, remote config and dispatcher dependencies, feed a repository
 * that is either mocked or real. The repository feeds the list interactor, which the business
 * logic uses inside a RuntimeViewModel contributed to the ViewModel map under the screen key.
 */
package ru.quasano.kassa.counterparty_notifications.di

import androidx.lifecycle.ViewModel

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

import okhttp3.OkHttpClient

import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparty_notifications.network.BannersNotificationsApi
import ru.quasano.kassa.counterparty_notifications.network.CounterpartyNotificationsApi
import ru.quasano.kassa.counterparty_notifications.network.MockNotificationsRepository
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepositoryImpl
import ru.quasano.kassa.counterparty_notifications.network.createBannersNotificationsApi
import ru.quasano.kassa.counterparty_notifications.network.createNotificationsApi
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListAnalytics
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListBusinessLogic
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractor
import ru.quasano.kassa.counterparty_notifications.notification_list.impl.NotificationListInteractorImpl
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
class CounterpartyNotificationsModule {

    /**
     * The base URL is read from checkoutHostRepository.host whenever this unscoped provider runs,
     * so a host change only affects clients created afterwards.
     */
    @Provides
    fun provideNotificationsApi(
        @AuthorizedHttpClient authorizedHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): CounterpartyNotificationsApi =
        createNotificationsApi(checkoutHostRepository.host.merchantProfileUrl, authorizedHttpClient)

    /**
     * Uses the same host URL and authorized client as the notifications API, so both clients talk
     * to the same merchant profile server.
     */
    @Provides
    fun provideBannersNotificationApi(
        @AuthorizedHttpClient authorizedHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): BannersNotificationsApi =
        createBannersNotificationsApi(checkoutHostRepository.host.merchantProfileUrl, authorizedHttpClient)

    /**
     * Both factories are handed to mockRepository.resolve, which picks one; Dagger still builds
     * every parameter, including both API clients, even when the mock branch is chosen. The
     * dispatcher arrives as idDispatcher and is passed on as ioDispatcher.
     */
    @Provides
    fun provideNotificationsRepository(
        notificationsApi: CounterpartyNotificationsApi,
        counterpartiesRepository: CounterpartiesRepository,
        @Named("IO_DISPATCHER") idDispatcher: CoroutineDispatcher,
        bannersNotificationsApi: BannersNotificationsApi,
        remoteConfigRepository: RemoteConfigRepository,
        mockRepository: MockRepository,
    ): NotificationsRepository = mockRepository.resolve(
        mock = {
            MockNotificationsRepository()
        },
        real = {
            NotificationsRepositoryImpl(
                counterpartyNotificationsApi = notificationsApi,
                bannersNotificationsApi = bannersNotificationsApi,
                counterpartiesRepository = counterpartiesRepository,
                ioDispatcher = idDispatcher,
                remoteConfigRepository = remoteConfigRepository,
            )
        }
    )

    @Provides
    fun provideNotificationsListInteractor(
        notificationsRepository: NotificationsRepository,
    ): NotificationListInteractor = NotificationListInteractorImpl(notificationsRepository)

    /**
     * Adds this ViewModel to a Dagger multibound map under the screen constant, so it is only
     * reachable through that key.
     */
    @[Provides IntoMap ViewModelKey(COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN)]
    fun viewModel(
        reporter: Reporter,
        notificationListInteractor: NotificationListInteractor,
        timeZoneStorage: TimeZoneStorage,
    ): ViewModel {
        // The third type argument is left as Any. The initial block starts in State.Initial with
        // an input handler that calls showState on the current state. The business logic receives
        // showState, showEffect and source from the runtime, and is constructed inside
        // NotificationListAnalytics together with the reporter.
        return RuntimeViewModel<NotificationListContract.State, NotificationListContract.Action, Any>(
            tag = COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN,
            initial = {
                Out(NotificationListContract.State.Initial) {
                    input {
                        showState(state)
                    }
                }
            },
            businessLogic = {
                NotificationListAnalytics(
                    reporter,
                    NotificationListBusinessLogic(
                        showState = showState,
                        showEffect = showEffect,
                        source = source,
                        interactor = notificationListInteractor,
                        timezoneStorage = timeZoneStorage,
                    )
                )
            }
        )
    }

    companion object {
        /**
         * This value serves as both the map key and the ViewModel tag, so renaming it changes
         * both.
         */
        const val COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN = "COUNTERPARTY_NOTIFICATIONS_LIST_SCREEN"
    }
}
