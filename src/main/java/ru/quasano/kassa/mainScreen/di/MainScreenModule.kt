/*
 * Wires the main screen's Dagger graph by binding a PaymentRepository and building the
 * MainScreenInteractor from repositories supplied elsewhere in the graph. The PaymentRepository
 * bound by the first method is the one handed to the interactor, so the list repository choice
 * reaches the interactor through Dagger rather than a direct call. Neither method is scoped, so
 * Dagger calls them again for each injection site that requests these types.
 */
package ru.quasano.kassa.mainScreen.di

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.AnalyticsRepository
import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.auth.OauthRepository
import ru.quasano.kassa.core.counterparties.LoadSelectedShopUseCase
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository
import ru.quasano.kassa.mainScreen.MainScreenInteractor
import ru.quasano.kassa.mainScreen.MainScreenInteractorImpl
import ru.quasano.kassa.mainScreen.PaymentRepository
import ru.quasano.kassa.mainScreen.repository.MainPaymentListRepository
import ru.quasano.kassa.mainScreen.repository.MockPaymentListRepository
import ru.quasano.kassa.notifications.repositories.NotificationTokenRepository
import ru.quasano.kassa.notifications.repositories.PushNotificationRepository
import ru.quasano.kassa.notifications.repositories.UserNotificationAvailabilityRepository
import ru.quasano.kassa.profile.ProfileContract
import ru.quasano.kassa.rootScreen.NavigateToNotificationsBottomSheetContent
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Module
class MainScreenModule {

    companion object {

        /**
         * The string value spells VIEWMODEL with no underscore while the constant name has one, so
         * lookups should reference this constant rather than retype the text.
         */
        const val MAIN_SCREEN_VIEW_MODEL_KEY = "MAIN_SCREEN_VIEWMODEL_KEY"
    }

    /**
     * Both lambdas are handed to MockRepository.resolve, which decides which one yields the
     * instance. MainPaymentListRepository is a method parameter, so Dagger builds it before this
     * call even when the mock lambda is the one used.
     */
    @Provides
    internal fun providePaymentListRepository(
        mockRepository: MockRepository,
        mainPaymentListRepository: MainPaymentListRepository
    ): PaymentRepository =
        mockRepository.resolve<PaymentRepository>(
            { MockPaymentListRepository() },
            { mainPaymentListRepository }
        )

    /**
     * Takes 17 dependencies. Context is not passed to the interactor; it is only captured by the
     * dialog-content lambda below.
     */
    @Provides
    internal fun provideInteractor(
        context: Context,
        repository: UserNotificationAvailabilityRepository,
        pushRepository: PushNotificationRepository,
        tokenRepository: NotificationTokenRepository,
        uuidRepository: UUIDRepository,
        formatFailure: DefaultFailureFormatter,
        notificationsRepository: NotificationsRepository,
        counterpartiesRepository: CounterpartiesRepository,
        profileRepository: ProfileContract.Repository,
        capabilitiesRepository: CapabilitiesRepository,
        loadSelectedShopUseCase: LoadSelectedShopUseCase,
        paymentRepository: PaymentRepository,
        analyticsRepository: AnalyticsRepository,
        oauthRepository: OauthRepository,
        reporter: Reporter,
        timeZoneStorage: TimeZoneStorage,
        remoteConfigRepository: RemoteConfigRepository
    ): MainScreenInteractor {
        // The constructor arguments are positional and come in a different order from this
        // method's parameters, so any change must follow the constructor's declaration order.
        return MainScreenInteractorImpl(
            {
                // This is inside a lambda, so the three strings are read from resources only when,
                // and each time, the interactor invokes it, never while the module builds the
                // interactor.
                NavigateToNotificationsBottomSheetContent(
                    context.getString(R.string.fragment_navigate_to_push_dialog_title),
                    context.getString(R.string.fragment_navigate_to_push_dialog_message),
                    context.getString(R.string.fragment_navigate_to_push_dialog_button)
                )
            },
            tokenRepository,
            uuidRepository,
            notificationsRepository,
            profileRepository,
            loadSelectedShopUseCase,
            paymentRepository,
            analyticsRepository,
            oauthRepository,
            remoteConfigRepository,
            repository,
            pushRepository,
            counterpartiesRepository,
            capabilitiesRepository,
            timeZoneStorage,
            reporter,
            formatFailure
        )
    }
}
