/*
 * Supplies the widget's analytics repository under the Widget qualifier. The public binding lets
 * MockRepository choose between a mock with fixed loading and retry delays and the API-backed
 * repository. The second provider builds that API-backed repository from the widget's AnalyticsApi
 * plus the unqualified refunds API, object mapper and application context.
 */
package ru.quasano.kassa.widget.di

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import org.threeten.bp.format.DateTimeFormatter

import ru.quasano.kassa.analytics.AnalyticsRepository
import ru.quasano.kassa.analytics.ApiAnalyticsRepository
import ru.quasano.kassa.analytics.MockAnalyticsRepository
import ru.quasano.kassa.analytics.api.AnalyticsApi
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.refunds.api.RefundsApi

@Module
class WidgetAnalyticsModule {

    @Provides
    @Widget
    internal fun provideAnalyticsRepository(
        mockRepository: MockRepository,
        @Widget apiAnalyticsRepository: ApiAnalyticsRepository,
        @ApplicationContext context: Context,
    ): AnalyticsRepository = mockRepository.resolve(
        mock = { MockAnalyticsRepository(loadingDelay = 200, retryLoadingDelay = 1_000, context = context) },
        real = { apiAnalyticsRepository }
    )

    @Provides
    @Widget
    internal fun apiAnalyticsRepository(
        @Widget analyticsApi: AnalyticsApi,
        objectMapper: ObjectMapper,
        refundsApi: RefundsApi,
        @ApplicationContext context: Context,
    ): ApiAnalyticsRepository = ApiAnalyticsRepository(
        analyticsApi = analyticsApi,
        refundsApi = refundsApi,
        dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE,
        objectMapper = objectMapper,
        context = context,
    )
}
