/*
 * Exposes the picker bounds for a period's end date: till is the selected date, from is the
 * minimum, and currentDateTime passed through atEndOfDay is the maximum.
 */
package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.extensions.atEndOfDay

data class TillModel(
    private val from: OffsetDateTime,
    private val till: OffsetDateTime,
    private val currentDateTime: OffsetDateTime
) {
    val selectedDate: OffsetDateTime = till
    val minDate: OffsetDateTime = from
    val maxDate: OffsetDateTime = currentDateTime.atEndOfDay()
}
