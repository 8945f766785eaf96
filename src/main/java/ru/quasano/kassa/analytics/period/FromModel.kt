/*
 * Bounds for the start-date picker: the current start is selected, limited below by
 * getMinDateForInterval and above by the end date.
 */
package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime

internal data class FromModel(
        private val from: OffsetDateTime,
        private val till: OffsetDateTime,
        private val currentDateTime: OffsetDateTime
) {
    val selectedDate = from
    val minDate = getMinDateForInterval(currentDateTime)
    val maxDate = till
}
