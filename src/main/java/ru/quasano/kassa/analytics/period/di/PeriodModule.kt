/*
 * Builds the period screen's presenter for Dagger. Each call creates a new
 * PeriodSelectionStateRepository and passes it in alongside the injected analytics state
 * repository, time zone storage, executors and error handler. The presenter also gets a lambda
 * that turns any failure into a ScreenErrorContent using the injected Context.
 */
package ru.quasano.kassa.analytics.period.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.AnalyticsStateRepository
import ru.quasano.kassa.analytics.period.PeriodContract
import ru.quasano.kassa.analytics.period.PeriodPresenter
import ru.quasano.kassa.analytics.period.PeriodSelectionStateRepository
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

@Module
internal class PeriodModule {

    /**
     * The method has no scope annotation, so each injection request builds a new presenter with a
     * new selection state. The formatFailure lambda takes the icon, title and description for the
     * failure from the shared formatters and adds the error_retry text as the fourth field.
     */
    @Provides
    fun providePeriodPresenter(
        context: Context,
        analyticsStateRepository: AnalyticsStateRepository,
        executors: Executors,
        timeZoneStorage: TimeZoneStorage,
        defaultErrorHandler: DefaultErrorHandler
    ): PeriodContract.Presenter =
        PeriodPresenter(
            periodStateRepository = PeriodSelectionStateRepository(),
            analyticsStateRepository = analyticsStateRepository,
            timeZoneStorage = timeZoneStorage,
            formatFailure = {
                ScreenErrorContent(
                    getIconForFailure(context, it),
                    getTitleForFailure(context, it),
                    getDescriptionForFailure(context, it),
                    context.getText(R.string.error_retry)
                )
            },
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
}
