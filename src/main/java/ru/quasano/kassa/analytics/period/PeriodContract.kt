/*
 * Defines the period-selection screen's contract: the view shows a PeriodViewModel and can close
 * itself, while the presenter takes new start or end dates and saves the chosen period.
 */
package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.analytics.model.period.PeriodViewModel
import ru.quasano.kassa.core.arch.ScreenContract

internal interface PeriodContract {
    interface View : ScreenContract.View<PeriodViewModel, Presenter, View> {
        fun finish()
    }

    interface Presenter : ScreenContract.Presenter<PeriodViewModel, View, Presenter> {
        fun updateIntervalFrom(from: OffsetDateTime)
        fun updateIntervalTill(till: OffsetDateTime)

        fun savePeriod()
    }

    /**
     * Shared mutable state that the presenter rebuilds on every date change; the defaults hold the
     * interval as it was first loaded.
     */
    interface State {
        var defaultFrom: OffsetDateTime
        var defaultTill: OffsetDateTime
        var from: FromModel
        var till: TillModel
    }
}
