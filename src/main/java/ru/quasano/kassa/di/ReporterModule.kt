/*
 * Provides the single analytics Reporter: a YandexMetricaReporter given the app context, its own
 * private preferences file and a lambda telling whether mocks are on.
 */
package ru.quasano.kassa.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.YandexMetricaReporter

@Module
class ReporterModule {

    @Provides
    @Singleton
    internal fun provideReporter(
        @ApplicationContext context: Context,
        mockRepository: MockRepository
    ): Reporter {

        val sharedPreferences = context.getSharedPreferences(
            "analytics_one_time_shot",
            Context.MODE_PRIVATE
        )

        // isOnMock is a lambda, so useMocks is read each time it is called rather than fixed when
        // the reporter is built.
        return YandexMetricaReporter(
            context = context,
            isOnMock = { mockRepository.useMocks },
            sharedPreferences = sharedPreferences
        )
    }
}
