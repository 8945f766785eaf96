/*
 * Builds the title for a day's proceeds. Today and yesterday, judged in the given time zone, get
 * their own wording, and any other date is formatted with CHART_FORMAT. The result is then placed
 * into the metric_type_proceeds_day template.
 */
package ru.quasano.kassa.mainScreen.view

import android.content.Context
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.CHART_FORMAT
import ru.quasano.kassa.core.extensions.isSameDay

internal class MainScreenFormatter {

    internal companion object {
        fun getTitleForDay(context: Context, date: OffsetDateTime, timeZoneId: ZoneId): CharSequence {
            return when {
                // Now is taken in timeZoneId, so near midnight the same date can count as today in
                // one zone and yesterday in another.
                date.isSameDay(OffsetDateTime.now(timeZoneId)) ->
                    context.getString(R.string.metric_type_proceeds_today)
                date.isSameDay(OffsetDateTime.now(timeZoneId).minusDays(1)) ->
                    context.getString(R.string.metric_type_proceeds_ysterday)
                else -> date.format(CHART_FORMAT)
            }.let {
                context.getString(R.string.metric_type_proceeds_day, it)
            }
        }
    }
}
