/*
 * Chart point passing date and value as x and y to the charting Entry, with statType as its data
 * object, plus preformatted labels.
 */
package ru.quasano.kassa.analytics.model

import com.github.mikephil.charting.data.Entry

import ru.quasano.kassa.analytics.api.AnalyticsUnit

internal data class ChartEntry(
    val date: Float,
    val value: Float,
    val dateAsString: String,
    val valueAsString: String,
    val statType: AnalyticsUnit
) : Entry(date, value, statType)
