/*
 * Carries one date's display text, its selected value, and the min and max dates around it.
 */
package ru.quasano.kassa.analytics.model.period

import org.threeten.bp.OffsetDateTime

data class PeriodDateViewModel(
    val dateText: CharSequence,
    val selectedDate: OffsetDateTime,
    val minDate: OffsetDateTime,
    val maxDate: OffsetDateTime
)
