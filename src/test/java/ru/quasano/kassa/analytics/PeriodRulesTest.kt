/*
 * Plain JVM tests with no Android runtime. They cover the interval for each period type, the date
 * picker bounds in FromModel and TillModel, createCompareBaseInterval, and AnalyticsFormatter's
 * text and arrow choice. Every time uses the fixed UTC offset, which carries its own rules, so no
 * time-zone data setup is needed.
 */
package ru.quasano.kassa.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.AnalyticsUnit
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.FromModel
import ru.quasano.kassa.analytics.period.TillModel
import ru.quasano.kassa.analytics.period.createCompareBaseInterval
import ru.quasano.kassa.analytics.period.getIntervalForPeriod
import ru.quasano.kassa.analytics.view.AnalyticsFormatter

/** The rules the period choice rests on: the interval of each period, the picker bounds, and the trend base. */
class PeriodRulesTest {

    private val utc = ZoneOffset.UTC
    /**
     * Builds a UTC timestamp with zero nanoseconds; hour, minute and second default to midnight.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0) =
        OffsetDateTime.of(year, month, day, hour, minute, second, 0, utc)

    @Test
    fun `each period ends at the end of today and starts its length back, pickers stay within three years and today`() {
        // Today's UTC midnight, the anchor for every expected start.
        val today = OffsetDateTime.now(utc).truncatedTo(ChronoUnit.DAYS)
        // Each start is chosen so that, counting today, the span covers the period's length. For
        // example, on 15 March a MONTH starts on 16 February and a WEEK starts on 9 March.
        val starts = mapOf(
            PeriodType.DAY to today,
            PeriodType.WEEK to today.minusDays(6),
            PeriodType.MONTH to today.minusMonths(1).plusDays(1),
            PeriodType.THREE_MONTHS to today.minusMonths(3).plusDays(1),
            PeriodType.YEAR to today.minusYears(1).plusDays(1),
            PeriodType.CUSTOM to today.minusDays(6) // no length of its own: the default week
        )
        // Every period ends at 23:59:59 today, one second before tomorrow's midnight. The type
        // name labels any failure.
        starts.forEach { (type, start) ->
            assertEquals(type.name, IntervalModel(start, today.plusDays(1).minusSeconds(1)), getIntervalForPeriod(type, utc))
        }

        // From: not before the start of the day three years back, nor before 1 July 2017; not after till.
        val from = FromModel(at(2025, 1, 10), at(2025, 1, 20), at(2025, 3, 15, 18, 30))
        // Three years before 15 March 2025 18:30, taken at the start of the day, is 15 March 2022.
        assertEquals(at(2022, 3, 15), from.minDate)
        // From may not pass the chosen till date.
        assertEquals(at(2025, 1, 20), from.maxDate)
        // Three years before 1 June 2019 is June 2016, which is earlier than the fixed floor, so 1
        // July 2017 wins.
        assertEquals(at(2017, 7, 1), FromModel(at(2019, 1, 10), at(2019, 1, 20), at(2019, 6, 1)).minDate)
        // Till: not before from, not after the end of today.
        val till = TillModel(at(2025, 1, 10), at(2025, 1, 20), at(2025, 3, 15, 18, 30))
        // Till may not come before the chosen from date.
        assertEquals(at(2025, 1, 10), till.minDate)
        // Till may reach the end of the day of the third argument, not just its 18:30.
        assertEquals(at(2025, 3, 15, 23, 59, 59), till.maxDate)
    }

    @Test
    fun `the trend compares with the span just before the period and shows the change signed, with its arrow`() {
        // The period end that every fixed-type case shares.
        val end = at(2024, 3, 15, 23, 59, 59)
        fun base(type: PeriodType, from: OffsetDateTime, till: OffsetDateTime = end) =
            createCompareBaseInterval(PeriodModel(IntervalModel(from, till), type))
        // A DAY base is the whole previous day, 14 March.
        assertEquals(IntervalModel(at(2024, 3, 14), at(2024, 3, 14, 23, 59, 59)), base(PeriodType.DAY, at(2024, 3, 15)))
        // The week 9 to 15 March compares with 2 to 8 March.
        assertEquals(IntervalModel(at(2024, 3, 2), at(2024, 3, 8, 23, 59, 59)), base(PeriodType.WEEK, at(2024, 3, 9)))
        // The month from 16 February compares with 16 January to 15 February.
        assertEquals(IntervalModel(at(2024, 1, 16), at(2024, 2, 15, 23, 59, 59)), base(PeriodType.MONTH, at(2024, 2, 16)))
        // Three months from 16 December 2023 compare with 16 September to 15 December 2023.
        assertEquals(IntervalModel(at(2023, 9, 16), at(2023, 12, 15, 23, 59, 59)), base(PeriodType.THREE_MONTHS, at(2023, 12, 16)))
        // A year from 16 March 2023 compares with 16 March 2022 to 15 March 2023.
        assertEquals(IntervalModel(at(2022, 3, 16), at(2023, 3, 15, 23, 59, 59)), base(PeriodType.YEAR, at(2023, 3, 16)))
        // Custom dates come from the picker at midnight: the base is the same number of days just before, both ends counted.
        assertEquals(IntervalModel(at(2024, 3, 3), at(2024, 3, 9)), base(PeriodType.CUSTOM, at(2024, 3, 10), at(2024, 3, 16)))

        // A null string gives a null stat, which stands for a missing value.
        fun percent(value: String?) = value?.let { NumberStat(it, AnalyticsUnit.Percent) }
        // Positive changes get an explicit plus sign.
        assertEquals("+2.25%", AnalyticsFormatter.formatNumberStatToText(percent("2.25")))
        assertEquals("-1.25%", AnalyticsFormatter.formatNumberStatToText(percent("-1.25")))
        // A missing value renders as the dash placeholder.
        assertEquals("– – –", AnalyticsFormatter.formatNumberStatToText(percent(null)))
        assertEquals(R.drawable.ic_arrow_grow_m, AnalyticsFormatter.getIconResFromNumberStat(percent("2.25")))
        // A comma decimal still reads as negative and gets the falling arrow.
        assertEquals(R.drawable.ic_arrow_fall_m, AnalyticsFormatter.getIconResFromNumberStat(percent("-0,25")))
        // Exactly zero gets the unchanged arrow.
        assertEquals(R.drawable.ic_arrow_unchanged_dynamics, AnalyticsFormatter.getIconResFromNumberStat(percent("0")))
        // A missing value gets no icon at all.
        assertNull(AnalyticsFormatter.getIconResFromNumberStat(percent(null)))
    }
}
