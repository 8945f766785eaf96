/*
 * Formats y-axis values through AnalyticsFormatter.formatChartValue, using the held context.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter

internal class YAxisValueFormatter(val context: Context) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String =
        AnalyticsFormatter.formatChartValue(context = context, value = value)
}
