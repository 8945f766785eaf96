/*
 * Dagger module that wires the analytics feature from network to screen. An AnalyticsApi is built
 * from the checkout host's merchantProfileUrl and an OkHttp client. ApiAnalyticsRepository wraps
 * that API. MockRepository then decides whether the AnalyticsRepository is that repository or a
 * mock. The interactor uses whichever repository results, and the view model drives
 * AnalyticsBusinessLogic through it. Only the two API providers are singletons, so every other
 * provider runs again on each injection.
 */
package ru.quasano.kassa.analytics.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.analytics.AnalyticsInteractor
import ru.quasano.kassa.analytics.AnalyticsInteractorImpl
import ru.quasano.kassa.analytics.AnalyticsRepository
import ru.quasano.kassa.analytics.AnalyticsStateRepository
import ru.quasano.kassa.analytics.ApiAnalyticsRepository
import ru.quasano.kassa.analytics.AnalyticsBusinessLogic
import ru.quasano.kassa.analytics.AnalyticsContract
import ru.quasano.kassa.analytics.MockAnalyticsRepository
import ru.quasano.kassa.analytics.api.AnalyticsApi
import ru.quasano.kassa.analytics.api.createAnalyticsApi
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.di.AuthorizedHttpClient
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.di.ViewModelKey
import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.timezone.storage.TimeZoneStorage
import ru.quasano.kassa.widget.di.Widget
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
internal class AnalyticsModule {

    /**
     * App-wide API instance using the authorized client; unqualified AnalyticsApi injections, such
     * as the repository below, receive this one.
     */
    @Singleton
    @Provides
    fun analyticsApi(
        @AuthorizedHttpClient okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository,
    ): AnalyticsApi = createAnalyticsApi(checkoutHostRepository.host.merchantProfileUrl, okHttpClient)

    @Singleton
    @Widget
    @Provides
    fun widgetAnalyticsApi(
        @Widget okHttpClient: OkHttpClient,
        checkoutHostRepository: CheckoutHostRepository
    ): AnalyticsApi = createAnalyticsApi(checkoutHostRepository.host.merchantProfileUrl, okHttpClient)

    @Provides
    internal fun apiAnalyticsRepository(
        analyticsApi: AnalyticsApi,
        objectMapper: ObjectMapper,
        refundsApi: RefundsApi,
        @ApplicationContext context: Context
    ): ApiAnalyticsRepository {
        // Dates sent through this repository are formatted as local dates with year, month and day
        // only, with no time or offset.
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        return ApiAnalyticsRepository(analyticsApi, refundsApi, formatter, objectMapper, context)
    }

    /**
     * The repository injected here is the one resolved in provideAnalyticsRepository, so the
     * interactor works the same against mock or real data.
     */
    @Provides
    internal fun provideAnalyticsInteractor(
        analyticsSettingsRepository: AnalyticsSettingsRepository,
        analyticsStateRepository: AnalyticsStateRepository,
        timeZoneStorage: TimeZoneStorage,
        counterpartiesRepository: CounterpartiesRepository,
        reporter: Reporter,
        analyticsRepository: AnalyticsRepository
    ): AnalyticsInteractor =
        AnalyticsInteractorImpl(analyticsSettingsRepository, analyticsStateRepository, timeZoneStorage,
            counterpartiesRepository, reporter, analyticsRepository)

    /**
     * Both choices are passed as lambdas, so only the one MockRepository picks needs to be called.
     */
    @Provides
    internal fun provideAnalyticsRepository(
        mockRepository: MockRepository,
        apiAnalyticsRepository: ApiAnalyticsRepository,
        @ApplicationContext context: Context
    ): AnalyticsRepository = mockRepository.resolve(
        mock = { MockAnalyticsRepository(200, 1000, context) },
        real = { apiAnalyticsRepository }
    )

    /**
     * Registers the view model in the ViewModel map under the same string that is also passed to
     * RuntimeViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(key = "ANALYTICS_VIEW_MODEL_KEY")
    fun viewModel(analyticsInteractor: AnalyticsInteractor): ViewModel =
        RuntimeViewModel<AnalyticsContract.State, AnalyticsContract.Action, Any>(
            "ANALYTICS_VIEW_MODEL_KEY",
            {
                // Start in loading state: show it, then request the data
                Out(AnalyticsContract.State.Loading) {
                    input { showState(state) }
                    input { AnalyticsContract.Action.Load }
                }
            },
            {
                // The business logic receives the runtime's showState, showEffect and source
                // together with the interactor, and handles the Load action sent at start.
                AnalyticsBusinessLogic(showState, showEffect, source, analyticsInteractor)
            }
        )
}
