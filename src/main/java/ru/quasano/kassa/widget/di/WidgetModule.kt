/*
 * Dagger module that wires the home-screen widget's dependencies. It binds the widget's payments
 * and analytics contracts, picking a mock or real payments repository through MockRepository. It
 * opens one private SharedPreferences file that backs the aux token repository. That repository
 * then supplies the bearer token for a separate @Widget PaymentsApi client, so the providers form
 * a chain from preferences to token to HTTP client.
 */
package ru.quasano.kassa.widget.di

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.api.base.newHttpClient
import ru.quasano.kassa.core.api.base.UserAgent
import ru.quasano.kassa.core.api.base.hosts.CheckoutHostRepository
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.utils.EmptyTokenException
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.utils.buildWithLogger
import ru.quasano.kassa.widget.WidgetContract
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepository
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepositoryImpl
import ru.quasano.kassa.widget.repository.analytics.WidgetAnalyticsRepository
import ru.quasano.kassa.widget.repository.payments.MockWidgetPaymentListRepository
import ru.quasano.kassa.widget.repository.payments.WidgetPaymentListRepository

/**
 * The file name decides which preferences file is opened, so changing it starts from an empty
 * store and leaves saved widget data, tokens included, behind.
 */
private const val WIDGET_SHARED_PREFS = "ru.quasano.kassa.widget.repository.widget.WIDGET_SHARED_PREFS"

@Module
internal class WidgetModule {

    @Provides
    fun providePaymentListRepository(
        mockRepository: MockRepository,
        widgetPaymentListRepository: WidgetPaymentListRepository
    ): WidgetContract.PaymentsRepository {
        // Dagger builds the real repository before this call in every case; both choices are
        // passed to resolve as factory lambdas.
        return mockRepository.resolve(
            mock = { MockWidgetPaymentListRepository() },
            real = { widgetPaymentListRepository }
        )
    }

    @Provides
    fun provideAnalyticsRepository(
        analyticsRepository: WidgetAnalyticsRepository
    ): WidgetContract.AnalyticsRepository {
        return analyticsRepository
    }

    @Singleton
    @Provides
    @WidgetPreferences
    fun provideWidgetPrefs(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            WIDGET_SHARED_PREFS,
            Context.MODE_PRIVATE
        )
    }

    @Singleton
    @Provides
    fun widgetAuxTokenRepository(
        @WidgetPreferences prefs: SharedPreferences
    ): WidgetAuxTokenRepository {
        return WidgetAuxTokenRepositoryImpl(prefs)
    }

    @Widget
    @Singleton
    @Provides
    internal fun provideWidgetPaymentsApi(
        @ApplicationContext context: Context,
        userAgent: UserAgent,
        widgetAuxTokenRepository: WidgetAuxTokenRepository,
        hostRepository: CheckoutHostRepository,
    ): PaymentsApi {
        return createPaymentsApi(
            hostRepository.host.merchantProfileUrl,
            context.newHttpClient(userAgent).newBuilder().apply {
                addInterceptor(AuthorizationInterceptor {
                    // A stored access token "abc" yields the header value "Bearer abc". A missing
                    // token or access token throws EmptyTokenException instead of producing an
                    // unauthenticated value.
                    widgetAuxTokenRepository.getToken()?.accessToken?.let { "Bearer $it" }
                        ?: throw EmptyTokenException()
                })
            }.buildWithLogger()
        )
    }
}
