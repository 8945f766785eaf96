/*
 * Turns x-axis values, read as epoch-day counts, into CHART_FORMAT date labels with dots removed.
 */
package ru.quasano.kassa.analytics.view

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import ru.quasano.kassa.core.extensions.CHART_FORMAT
import ru.quasano.kassa.core.extensions.initLocalDateFromEpochDays

internal class XAxisValueFormatter(private val entriesToHide: List<Float>) : ValueFormatter() {

    /**
     * Values in entriesToHide, matched by exact float equality, get an empty label; fractions are
     * truncated by toLong.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String =
        if (entriesToHide.contains(value)) ""
        else initLocalDateFromEpochDays(value.toLong())
            .format(CHART_FORMAT)
            .replace(".", "")
}
