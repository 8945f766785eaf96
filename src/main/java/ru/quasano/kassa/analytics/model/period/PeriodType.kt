/*
 * Lists six period kinds: five named spans plus CUSTOM.
 */
package ru.quasano.kassa.analytics.model.period

enum class PeriodType {
    DAY,
    WEEK,
    MONTH,
    THREE_MONTHS,
    YEAR,
    CUSTOM
}
