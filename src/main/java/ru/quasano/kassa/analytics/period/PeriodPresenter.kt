/*
 * Drives the custom-period screen: loadData seeds the shared State from the analytics interval,
 * each date update rebuilds both picker models and redraws the view, and savePeriod writes the
 * selection back as a CUSTOM interval. State lives in the injected repository, so loadData must
 * run before any update or save reads it. The current time is taken in the stored time zone on
 * each rebuild, so the earliest allowed date follows the clock.
 */
package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.analytics.AnalyticsStateRepository
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodDateViewModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.model.period.PeriodViewModel
import ru.quasano.kassa.analytics.period.PeriodContract.Presenter
import ru.quasano.kassa.analytics.period.PeriodContract.State
import ru.quasano.kassa.analytics.period.PeriodContract.View
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenDataViewModel
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.extensions.formatDatePicker
import ru.quasano.kassa.timezone.storage.TimeZoneStorage

internal class PeriodPresenter(
        private val periodStateRepository: State,
        private val analyticsStateRepository: AnalyticsStateRepository,
        private val timeZoneStorage: TimeZoneStorage,
        formatFailure: (Failure) -> ScreenErrorContent,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<State, PeriodViewModel, View, Presenter>(formatFailure, executors, defaultErrorHandler), Presenter {
    /**
     * The id argument is not used; the screen always starts from the interval the analytics
     * repository already holds.
     */
    override fun loadData(id: String?): Response<State> {
        val analyticsInterval = analyticsStateRepository.interval
        val currentDateTime = OffsetDateTime.now(timeZoneStorage.timeZoneId)

        // Both models get the same from and till, so the start picker's maximum is the end date;
        // TillModel derives its own bounds from the same values.
        periodStateRepository.from = FromModel(analyticsInterval.from, analyticsInterval.till, currentDateTime)
        periodStateRepository.till = TillModel(analyticsInterval.from, analyticsInterval.till, currentDateTime)

        periodStateRepository.defaultFrom = analyticsInterval.from
        periodStateRepository.defaultTill = analyticsInterval.till

        return Response.Result(periodStateRepository)
    }

    /**
     * Maps each picker model to its view model one to one, adding the selected date formatted as
     * picker text.
     */
    override fun toViewModel(item: State): PeriodViewModel {
        val from = item.from
        val till = item.till

        return PeriodViewModel(
                from = PeriodDateViewModel(
                        dateText = from.selectedDate.formatDatePicker(),
                        selectedDate = from.selectedDate,
                        minDate = from.minDate,
                        maxDate = from.maxDate
                ),
                till = PeriodDateViewModel(
                        dateText = till.selectedDate.formatDatePicker(),
                        selectedDate = till.selectedDate,
                        minDate = till.minDate,
                        maxDate = till.maxDate
                )
        )
    }

    override fun savePeriod() {
        async {
            val from = periodStateRepository.from
            val till = periodStateRepository.till

            // Replaces the analytics interval with the two selected dates and sets the type to
            // CUSTOM; finish runs inside the same async block, so the screen closes only after
            // both writes.
            analyticsStateRepository.interval = IntervalModel(
                    from = from.selectedDate,
                    till = till.selectedDate
            )
            analyticsStateRepository.type = PeriodType.CUSTOM

            onView { finish() }
        }
    }

    /**
     * Keeps the current end date and rebuilds both models, so each picker's bounds follow the new
     * start. For example, moving the start to the 5th with the end on the 12th leaves the start
     * picker capped at the 12th.
     */
    override fun updateIntervalFrom(from: OffsetDateTime) {
        val currentTillDate = periodStateRepository.till.selectedDate
        val currentDateTime = OffsetDateTime.now(timeZoneStorage.timeZoneId)

        periodStateRepository.from = FromModel(from, currentTillDate, currentDateTime)
        periodStateRepository.till = TillModel(from, currentTillDate, currentDateTime)

        val viewModel = ScreenDataViewModel(
                data = toViewModel(periodStateRepository)
        )
        onView {
            showViewModel(viewModel)
        }
    }

    /**
     * Mirrors updateIntervalFrom: the current start is kept, so after a new end is picked, the
     * start picker's maximum becomes that end date.
     */
    override fun updateIntervalTill(till: OffsetDateTime) {
        val currentFromDate = periodStateRepository.from.selectedDate
        val currentDateTime = OffsetDateTime.now(timeZoneStorage.timeZoneId)

        periodStateRepository.from = FromModel(currentFromDate, till, currentDateTime)
        periodStateRepository.till = TillModel(currentFromDate, till, currentDateTime)

        val viewModel = ScreenDataViewModel(
                data = toViewModel(periodStateRepository)
        )
        onView {
            showViewModel(viewModel)
        }
    }
}
