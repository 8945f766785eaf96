package ru.quasano.kassa.analytics.period

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.core.extensions.atEndOfDay
import ru.quasano.kassa.core.extensions.atStartOfDay

/**
 * Создаёт значение временного интервала для выбранного пользователем периода.
 */
internal fun getIntervalForPeriod(
        periodType: PeriodType,
        zoneId: ZoneId
): IntervalModel {
    val currentDay = OffsetDateTime.now(zoneId)
    val today = currentDay.atStartOfDay()
    val todayEnd = currentDay.atEndOfDay()

    return when (periodType) {
        PeriodType.DAY -> IntervalModel(today, todayEnd)
        // Seven calendar days including today: six days back plus today.
        PeriodType.WEEK -> IntervalModel(today.minusDays(6), todayEnd)
        // The plus one day keeps the span at one month inclusive, e.g. today the 15th gives a
        // start on the 16th of the previous month.
        PeriodType.MONTH -> IntervalModel(today.minusMonths(1).plusDays(1), todayEnd)
        PeriodType.THREE_MONTHS -> IntervalModel(today.minusMonths(3).plusDays(1), todayEnd)
        PeriodType.YEAR -> IntervalModel(today.minusYears(1).plusDays(1), todayEnd)
        // CUSTOM has no fixed length here, so it falls back to the default week interval.
        PeriodType.CUSTOM -> getDefaultInterval(zoneId)
    }
}

/**
 * Создает значение временного интервала по умолчанию.
 */
internal fun getDefaultInterval(
        zoneId: ZoneId
): IntervalModel = getIntervalForPeriod(PeriodType.WEEK, zoneId)

/**
 * Начало дня три года назад, но не раньше 1 июля 2017 года (UTC).
 */
internal fun getMinDateForInterval(
        currentDate: OffsetDateTime = OffsetDateTime.now()
): OffsetDateTime {
    // Taken at start of day so the bound covers the whole day three years back.
    val minDateThreeYearsAgo = currentDate.minusYears(3).atStartOfDay()
    val fixedMinDate = OffsetDateTime.of(2017, 7, 1, 0, 0, 0, 0, ZoneOffset.UTC)

    // Returns whichever is later, so the bound is never earlier than the fixed date.
    return if (minDateThreeYearsAgo > fixedMinDate) {
        minDateThreeYearsAgo
    } else {
        fixedMinDate
    }
}

/**
 * Создаёт временной интервал для того, чтобы запросить статистику за предыдущий период.
 */
internal fun createCompareBaseInterval(
        period: PeriodModel
): IntervalModel = when (period.type) {
    PeriodType.DAY -> IntervalModel(
            from = period.interval.from.minusDays(1),
            till = period.interval.till.minusDays(1)
    )
    PeriodType.WEEK -> IntervalModel(
            from = period.interval.from.minusDays(7),
            till = period.interval.till.minusDays(7)
    )
    PeriodType.MONTH -> IntervalModel(
            from = period.interval.from.minusMonths(1),
            till = period.interval.till.minusMonths(1)
    )
    PeriodType.THREE_MONTHS -> IntervalModel(
            from = period.interval.from.minusMonths(3),
            till = period.interval.till.minusMonths(3)
    )
    PeriodType.YEAR -> IntervalModel(
            from = period.interval.from.minusYears(1),
            till = period.interval.till.minusYears(1)
    )
    // Shifts the custom interval back by its whole length in calendar days, both end days
    // counted; dates are compared via toLocalDate, so the time of day does not affect the count.
    // E.g. from the 10th to the 16th gives 7, so the compare interval is the 3rd to the 9th.
    PeriodType.CUSTOM -> {
        val interval = ChronoUnit.DAYS.between(
                period.interval.from.toLocalDate(),
                period.interval.till.toLocalDate()
        ) + 1
        IntervalModel(
                from = period.interval.from.minusDays(interval),
                till = period.interval.till.minusDays(interval)
        )
    }
}
