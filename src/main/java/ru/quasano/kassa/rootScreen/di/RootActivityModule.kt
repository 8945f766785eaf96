/*
 * Wires the root screen for Dagger. One provider yields the UserRepository, choosing between a
 * mock and the API-backed implementation through MockRepository. The other builds
 * RootScreenPresenter from that repository plus the injected auth, config, reporting and threading
 * dependencies. The presenter's error formatter, sign-up URI and auxiliary authorization
 * repository are created here rather than injected, so they are bound to the Context and host
 * settings available when the presenter is provided.
 */
package ru.quasano.kassa.rootScreen.di

import android.content.Context
import android.net.Uri

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineExceptionHandler

import ru.quasano.kassa.appUpdate.repository.AppUpdateRepository
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.formatUserFailureMultiActionsContentError
import ru.quasano.kassa.core.auth.AuthHandler
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.config.RemoteConfigRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.rootScreen.RootScreenContract
import ru.quasano.kassa.rootScreen.RootScreenPresenter
import ru.quasano.kassa.rootScreen.repository.ApiUserRepository
import ru.quasano.kassa.rootScreen.repository.MockUserRepository
import ru.quasano.kassa.rootScreen.repository.UserRepository
import ru.quasano.kassa.timezone.repository.TimeZoneRepository
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.evtatia.sdk.auth.EvtaTiaAuth

/**
 * Internal, so these bindings are visible only within this Kotlin module.
 */
@Module
internal class RootActivityModule {

    /**
     * Both candidates are passed as lambdas, so a MockUserRepository with its 200 ms delay is only
     * constructed if resolve invokes the mock branch; otherwise the injected ApiUserRepository is
     * returned as is.
     */
    @Provides
    internal fun provideUserRepositoryModule(
        mockRepository: MockRepository,
        apiUserRepository: ApiUserRepository
    ): UserRepository = mockRepository.resolve(
        mock = {
            MockUserRepository(
                loadingDelay = 200L
            )
        },
        real = { apiUserRepository }
    )

    /**
     * The error formatter and sign-up URI are passed as lambdas, so the presenter formats each
     * failure with the captured Context and parses the sign-up URI anew on each call. The
     * auxiliary authorization repository receives the checkout host's debugAuthHost and a flag
     * that is true exactly when that host is non-null; for example, a null debugAuthHost yields
     * the arguments null and false.
     */
    @Provides
    internal fun provideMainActivityScreenPresenter(
        context: Context,
        authHandler: AuthHandler,
        executors: Executors,
        defaultFailureFormatter: DefaultFailureFormatter,
        userRepository: UserRepository,
        defaultErrorHandler: DefaultErrorHandler,
        counterpartiesRepository: CounterpartiesRepository,
        reporter: Reporter,
        mockRepository: MockRepository,
        widgetAuxTokenRepository: WidgetAuxTokenRepository,
        checkoutHostRepository: CheckoutHostRepository,
        remoteConfigRepository: RemoteConfigRepository,
        timeZoneRepository: TimeZoneRepository,
        defaultCoroutineExceptionHandler: CoroutineExceptionHandler,
        appUpdateRepository: AppUpdateRepository
    ): RootScreenContract.Presenter =
        RootScreenPresenter(
            authHandler = authHandler,
            userRepository = userRepository,
            counterpartiesRepository = counterpartiesRepository,
            reporter = reporter,
            mockRepository = mockRepository,
            remoteConfigRepository = remoteConfigRepository,
            formatMultiActionsContentError = {
                formatUserFailureMultiActionsContentError(context, it)
            },
            signUpUri = {
                Uri.parse("https://checkout.example/joinups")
            },
            auxAuthorizationRepository = EvtaTiaAuth.provideAuxAuthorizationRepository(
                context,
                checkoutHostRepository.host.debugAuthHost,
                checkoutHostRepository.host.debugAuthHost != null
            ),
            widgetAuxTokenRepository = widgetAuxTokenRepository,
            timeZoneRepository = timeZoneRepository,
            appUpdateRepository = appUpdateRepository,
            formatFailure =  defaultFailureFormatter,
            executors = executors,
            defaultErrorHandler = defaultErrorHandler,
            defaultCoroutineExceptionHandler = defaultCoroutineExceptionHandler
        )
}
