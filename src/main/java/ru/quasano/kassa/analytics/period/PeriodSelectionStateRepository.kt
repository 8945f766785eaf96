/*
 * Plain holder for the period screen's state. Every property is lateinit, so reading one before
 * PeriodPresenter.loadData assigns it throws UninitializedPropertyAccessException.
 */
package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.analytics.period.PeriodContract.State

internal class PeriodSelectionStateRepository : State {
    override lateinit var from: FromModel
    override lateinit var till: TillModel
    override lateinit var defaultFrom: OffsetDateTime
    override lateinit var defaultTill: OffsetDateTime
}
