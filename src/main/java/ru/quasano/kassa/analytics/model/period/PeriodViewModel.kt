/*
 * Groups the PeriodDateViewModel for a period's start and its end.
 */
package ru.quasano.kassa.analytics.model.period

data class PeriodViewModel(
    val from: PeriodDateViewModel,
    val till: PeriodDateViewModel
)
