/*
 * Line chart built on MPAndroidChart's LineChart that renders one filled bezier data set, created
 * once in init and later refilled from a ChartViewModel.DataViewModel. setAnalyticViewModel picks
 * a layout by entry count: a single entry is padded into a three-point chart with touch turned
 * off, while any other count gets date-based x labels, a zoom limit derived from the date span and
 * a Y animation. Both paths rewrite the same data set at index 0 and size the left axis through
 * setupAxisLeft. They then notify data and chart so the library recalculates before redrawing.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.model.ChartEntry
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.core.extensions.initLocalDateFromEpochDays
import kotlin.math.max

/**
 * At most four x labels normally, and three in the one-day layout so the padded day and both
 * neighbours each get one; the y axis uses up to four labels.
 */
private const val AXIS_X_LABEL_COUNT_NORMAL = 4
private const val AXIS_X_LABEL_COUNT_ONE_DAY = 3
private const val AXIS_Y_LABEL_COUNT = 4
private const val LINE_WIDTH_DEFAULT = 3f
private const val TEXT_SIZE = 13f
/**
 * The negative y offset shifts the left-axis labels upward, and the start offset moves them
 * inward, since they are drawn inside the chart.
 */
private const val AXIS_Y_PADDING_TOP = -10f
private const val AXIS_Y_PADDING_START = 16f

internal class AnalyticsLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * Setting the width applies it to every data set already in the chart, relying on data being
     * the LineData assigned in init.
     */
    var lineWidth = LINE_WIDTH_DEFAULT
        set(value) {
            (data as LineData).dataSets.forEach { (it as LineDataSet).lineWidth = value }
            field = value
        }

    init {
        description.isEnabled = false

        setTouchEnabled(true)
        setDrawGridBackground(false)

        isDragEnabled = true
        setScaleEnabled(true)
        setPinchZoom(true)
        // Zoom is horizontal only: setupAxisLeft fixes the y range, so only the date axis can be
        // scaled.
        setScaleYEnabled(false)

        setViewPortOffsets(
            0f,
            resources.getDimensionPixelOffset(R.dimen.ym_spaceM).toFloat(),
            0f,
            resources.getDimensionPixelOffset(R.dimen.ym_spaceXL).toFloat()
        )

        with(axisLeft) {
            valueFormatter =
                YAxisValueFormatter(
                    context
                )
            axisLineColor = resources.getColor(android.R.color.transparent)
            textSize = TEXT_SIZE
            axisMinimum = 0f
            setDrawAxisLine(false)
            textColor = resources.getColor(R.color.color_type_ghost)
            labelCount = AXIS_Y_LABEL_COUNT

            position = YAxis.YAxisLabelPosition.INSIDE_CHART
            yOffset = AXIS_Y_PADDING_TOP
            xOffset = AXIS_Y_PADDING_START

            setGridColor(ContextCompat.getColor(context, R.color.colorGrid))
        }

        axisRight.isEnabled = false

        with(xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = TEXT_SIZE
            textColor = resources.getColor(R.color.color_type_ghost)
            axisLineColor = resources.getColor(android.R.color.transparent)
        }

        // set a custom x-axis renderer for paddings
        setXAxisRenderer(
            AnalyticsXAxisRenderer(
                viewPortHandler,
                xAxis,
                mLeftAxisTransformer
            ).apply {
                leftLabelOffset = (resources.getDimensionPixelOffset(R.dimen.ym_spaceM))
                rightLabelOffset = (resources.getDimensionPixelOffset(R.dimen.ym_spaceM))
            }
        )

        // This is the single data set that every later update refills in place at index 0; zero
        // form and value text sizes hide the legend shape and the per-point labels.
        val set = LineDataSet(emptyList(), "").apply {
            formSize = 0f
            valueTextSize = 0f

            isHighlightEnabled = true
            setDrawFilled(true)
            setDrawIcons(false)
            setDrawCircles(false)
            setDrawCircleHole(false)

            setDrawHighlightIndicators(true)
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            highLightColor = ContextCompat.getColor(context, R.color.color_type_ghost)

            setDrawHorizontalHighlightIndicator(false)
        }

        data = LineData(arrayListOf(set))
    }

    @Suppress("MagicNumber")
    fun setAnalyticViewModel(chartViewModel: ChartViewModel.DataViewModel) {
        // Exactly one entry switches to the one-day layout; zero entries go through the default
        // path, which handles an empty list.
        if (chartViewModel.entries.size == 1) {
            setOneDayChartAppearance(chartViewModel)
        } else {
            setDefaultChartAppearance(chartViewModel)
        }
    }

    fun updateChartColor(@ColorInt chartColor: Int, chartGradient: Drawable) {
        marker = CircleMarker(context, chartColor)
        with(data.getDataSetByIndex(0) as LineDataSet) {
            color = chartColor
            fillDrawable = chartGradient
        }
    }

    @Suppress("MagicNumber")
    private fun setDefaultChartAppearance(chartViewModel: ChartViewModel.DataViewModel) {
        // set values
        marker = CircleMarker(context, chartViewModel.color)
        with(data.getDataSetByIndex(0) as LineDataSet) {
            values = chartViewModel.entries
            color = chartViewModel.color
            fillDrawable = chartViewModel.gradient
            notifyDataSetChanged()
        }

        setupAxisLeft(chartViewModel.entries)

        with(xAxis) {
            setAvoidFirstLastClipping(true)

            setLabelCount(Math.min(chartViewModel.entries.size, AXIS_X_LABEL_COUNT_NORMAL), true)
            valueFormatter = XAxisValueFormatter(emptyList())
            isGranularityEnabled = true
            granularity = 1f
        }

        // The zoom limit comes from the date span: entries from day 100 to day 130 give 30, so the
        // chart may scale up to 30 / 4 = 7.5×, while a span of 4 days or less, or an empty list,
        // resets the limit to 1.
        val maxZoom =
            (chartViewModel.entries.lastOrNull()?.date ?: 0f) - (chartViewModel.entries.firstOrNull()?.date ?: 0f)

        if (maxZoom > AXIS_X_LABEL_COUNT_NORMAL) {
            // set max zoom
            viewPortHandler.setMaximumScaleX(maxZoom / AXIS_X_LABEL_COUNT_NORMAL)
        } else {
            // reset zoom
            viewPortHandler.setMaximumScaleX(1f)
        }

        // Re-enabled because the one-day layout turns touch off.
        this.setTouchEnabled(true)

        // Data bounds are recomputed first, then the chart's axes, before fitScreen resets any
        // earlier zoom and the chart redraws.
        data.notifyDataChanged()
        notifyDataSetChanged()
        fitScreen()
        invalidate()
        animateY(500)
    }

    @Suppress("MagicNumber")
    private fun setOneDayChartAppearance(chartViewModel: ChartViewModel.DataViewModel) {
        marker = CircleMarker(context, chartViewModel.color)

        val buildSingleElementChartEntries = chartViewModel.entries.first()
        // Pads the lone point with copies one day before and after so a line can be drawn: an
        // entry on epoch day D becomes points at D−1, D and D+1, all with the same value.
        val date0 = initLocalDateFromEpochDays(buildSingleElementChartEntries.date.toLong())
            .minusDays(1)
        val date2 = initLocalDateFromEpochDays(buildSingleElementChartEntries.date.toLong())
            .plusDays(1)

        val buildSingleEntriesList = listOf(
            buildSingleElementChartEntries.copy(date0.toEpochDay().toFloat()),
            buildSingleElementChartEntries,
            buildSingleElementChartEntries.copy(date2.toEpochDay().toFloat())
        )

        with(data.getDataSetByIndex(0) as LineDataSet) {
            values = buildSingleEntriesList
            color = chartViewModel.color
            fillDrawable = chartViewModel.gradient

            notifyDataSetChanged()
        }
        // Highlights the real middle point so its marker shows without a tap.
        this.highlightValue(buildSingleElementChartEntries.x, 0)

        setupAxisLeft(buildSingleEntriesList)

        with(xAxis) {
            setLabelCount(AXIS_X_LABEL_COUNT_ONE_DAY, true)
            // Only the outer dates are handed to the formatter here, unlike the empty list used in
            // the default layout.
            val buildSingleXAxisEntries =
                listOf(
                    buildSingleEntriesList.first().date,
                    buildSingleEntriesList.last().date
                )
            valueFormatter = XAxisValueFormatter(
                buildSingleXAxisEntries
            )

            isGranularityEnabled = true
            granularity = 1f
        }

        // reset zoom
        viewPortHandler.setMaximumScaleX(1f)

        data.notifyDataChanged()
        notifyDataSetChanged()
        fitScreen()
        invalidate()
        // Touch is disabled last so the three-point chart cannot be dragged or zoomed.
        setTouchEnabled(false)
    }

    private fun setupAxisLeft(entries: List<ChartEntry>) {
        with(axisLeft) {
            // The axis top is at least 1; for example, a maximum of 10 gives 4 labels at
            // granularity 2.5 up to 10, while a maximum of 2.5 gives 2 labels at granularity
            // 0.625.
            val maxValue = max(1f, entries.maxByOrNull { it.value }?.value ?: 1f)
            setLabelCount(Math.min(maxValue.toInt(), AXIS_Y_LABEL_COUNT), true)
            isGranularityEnabled = true
            granularity = maxValue / AXIS_Y_LABEL_COUNT
            setAxisMaxValue(maxValue)
        }
    }
}
