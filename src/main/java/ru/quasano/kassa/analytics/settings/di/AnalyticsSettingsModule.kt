/*
 * Wires the analytics settings screen into Dagger. It builds an interactor from the repository, a
 * new AnalyticsSettingsStateRepository on each call, and formatter lambdas for icons and titles.
 * It also registers a RuntimeViewModel in the ViewModel map under the screen key. The view model
 * starts from State.Initial, and its logic runs inside an analytics wrapper that holds the
 * reporter.
 */
package ru.quasano.kassa.analytics.settings.di

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsAnalytics
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsBusinessLogic
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsContract
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractor
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsInteractorImpl
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsRepository
import ru.quasano.kassa.analytics.settings.AnalyticsSettingsStateRepository
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.di.ViewModelKey
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

@Module
internal class AnalyticsSettingsModule {

    /**
     * The lambdas capture the context, so titles and icons are formatted when the interactor calls
     * them, not when it is built.
     */
    @Provides
    fun provideAnalyticsSettingsInteractor(
        context: Context,
        analyticsSettingsRepository: AnalyticsSettingsRepository
    ): AnalyticsSettingsInteractor = AnalyticsSettingsInteractorImpl(
        repository = analyticsSettingsRepository,
        state = AnalyticsSettingsStateRepository(),
        getIconForType = { metricType ->
            AnalyticsSettingsFormatter.getIconFromMetricType(context, metricType)
        },
        getTitleForType = { metricType ->
            AnalyticsSettingsFormatter.getTitleForMetricType(context, metricType)
        }
    )

    /**
     * The same constant serves as the map key and the runtime's name, so the two always match.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ANALYTICS_SETTINGS_SCREEN)
    fun viewModel(
        reporter: Reporter,
        analyticsSettingsInteractor: AnalyticsSettingsInteractor
    ): ViewModel = RuntimeViewModel<AnalyticsSettingsContract.State, AnalyticsSettingsContract.Action, AnalyticsSettingsContract.Effect>(
        ANALYTICS_SETTINGS_SCREEN,
        {
            Out.invoke(AnalyticsSettingsContract.State.Initial) {
                input { showState(state) }
            }
        },
        {
            // AnalyticsSettingsBusinessLogic gets the runtime's showState, source and showEffect
            // plus the interactor, and AnalyticsSettingsAnalytics wraps it with the reporter.
            AnalyticsSettingsAnalytics(
                reporter,
                AnalyticsSettingsBusinessLogic(showState, source, showEffect, analyticsSettingsInteractor)
            )
        }
    )

    companion object {
        // Renaming this changes both the ViewModel map key and the runtime name.
        const val ANALYTICS_SETTINGS_SCREEN = "ANALYTICS_SETTINGS_SCREEN"
    }
}
