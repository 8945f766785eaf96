/*
 * Holds a from/till pair of offset date-times as one interval. minusDays moves both ends back by
 * the same number of days, so the gap between them stays the same.
 */
package ru.quasano.kassa.analytics.model.period

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.core.extensions.atStartOfDay

data class IntervalModel(
    val from: OffsetDateTime,
    val till: OffsetDateTime
) {

    fun minusDays(days: Long) = copy(
        from.minusDays(days),
        till.minusDays(days)
    )

    companion object {

        // Both ends come from now(zoneId) passed through atStartOfDay, so from and till are built
        // the same way.
        fun today(zoneId: ZoneId): IntervalModel {
            return IntervalModel(
                OffsetDateTime.now(zoneId).atStartOfDay(),
                OffsetDateTime.now(zoneId).atStartOfDay()
            )
        }
    }
}
