/*
 * Static helpers turn analytics API data into display text, icons, colors and chart styling.
 * NumberStat values arrive as strings, which are parsed or checked for a minus sign. MetricType
 * selects descriptions and chart gradients. Chart axis values are shortened to thousand, million,
 * billion or trillion labels, and line width shrinks with the point count along an ease-out curve.
 * EMPTY_STATE is the shared placeholder for a missing stat and for empty informers.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import java.math.BigDecimal
import kotlin.text.contains
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.AnalyticsUnit
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.MetricType.*
import ru.quasano.kassa.analytics.api.NumberStat
import ru.quasano.kassa.analytics.model.InformersViewModel
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.core.extensions.format
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.utils.Currencies

/**
 * Stroke widths used by getLineWidth. A lone point gets the thickest stroke, and dense lines taper
 * down to MIN_LINE_WIDTH.
 */
private const val ONE_POINT_LINE_WIDTH = 4f
private const val MIN_LINE_WIDTH = 1f
private const val MAX_LINE_WIDTH = 3f

private const val EMPTY_STATE = "– – –"

internal class AnalyticsFormatter {
    companion object {

        /**
         * A null stat gives a null unit and so reaches the else branch, which returns EMPTY_STATE.
         * The Quantity and Currency branches parse value with BigDecimal, so non-numeric text
         * throws, and a Currency unit whose currency is null throws through the !! operator.
         */
        fun formatNumberStatToText(numberStat: NumberStat?): CharSequence {
            return when (numberStat?.unit) {
                is AnalyticsUnit.Quantity -> Currencies.formatAsUserInput(BigDecimal(numberStat.value), null, -1)
                is AnalyticsUnit.Percent -> {
                    // A value without a minus sign gets a plus sign: "12.5" becomes "+12.5%", "-3"
                    // stays "-3%", and "0" becomes "+0%".
                    val value = numberStat.value
                    "${if (value.contains("-", ignoreCase = true)) value else "+$value"}%"
                }
                is AnalyticsUnit.Currency -> MonetaryAmount(
                    BigDecimal(numberStat.value),
                    (numberStat.unit as AnalyticsUnit.Currency).currency!!
                ).format()
                is AnalyticsUnit.Unknown -> ""
                else -> EMPTY_STATE
            }
        }

        /**
         * There is no unchanged case here: any value without a minus sign, including "0", gets the
         * growth arrow.
         */
        fun getIconFromNumberStat(context: Context, numberStat: NumberStat?): Drawable? {
            return when {
                numberStat == null -> null
                numberStat.value.contains("-", ignoreCase = true) -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_fall_m)
                }
                else -> {
                    AppCompatResources.getDrawable(context, R.drawable.ic_arrow_grow_m)
                }
            }
        }

        fun getIconResFromNumberStat(numberStat: NumberStat?): Int? {
            return when {
                numberStat == null -> null
                // Only the exact string "0" counts as unchanged. Any other value without a minus
                // sign, such as "0.00", falls through to the growth arrow.
                numberStat.value == "0" -> R.drawable.ic_arrow_unchanged_dynamics
                numberStat.value.contains("-", ignoreCase = true) -> R.drawable.ic_arrow_fall_m
                else -> R.drawable.ic_arrow_grow_m
            }
        }

        fun getMetricTypeDescription(context: Context, metricType: MetricType): CharSequence {
            // The when has no else, so it must list every MetricType, and adding an enum constant
            // requires a new branch here.
            return when (metricType) {
                TOTAL_PAYMENT_REFUNDS_AMOUNT -> context.getString(R.string.metric_total_payment_refunds_description)
                AVERAGE_PAYMENT_RECEIPT_AMOUNT -> context.getString(R.string.metric_type_average_payment_receipt_description)
                TOTAL_PAYMENTS_NUMBER -> context.getString(R.string.metric_type_total_payments_number_description)
                TOTAL_PAYMENT_REFUNDS_NUMBER -> context.getString(R.string.metric_type_total_payment_refunds_description)
                PROCEEDS_AMOUNT -> context.getString(R.string.metric_type_proceeds_amount_description)
                TOTAL_PAID_INVOICES_AMOUNT -> context.getString(R.string.metric_type_total_paid_invoices_amount_description)
                AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> context.getString(R.string.metric_type_average_paid_invoices_receipt_amount_description)
                TOTAL_INVOICES_AMOUNT -> context.getString(R.string.metric_type_total_invoices_amount_description)
                TOTAL_UNPAID_INVOICES_AMOUNT -> context.getString(R.string.metric_type_total_unpaid_invoices_amount_description)
                UNKNOWN -> context.getString(R.string.error_message_unknown)
            }
        }

        fun formatChartValue(context: Context, value: Float): String {
            // toLong and the integer divisions below both truncate toward zero, so 999.9f shows as
            // "999" and 1_999_999f shows as 1 with the million label.
            val longValue = value.toLong()

            // Negative ranges use until so that each boundary belongs to the larger unit: -1_000
            // falls in the thousand band and -1_000_000_000 falls in the billion band. Anything
            // beyond ±999_999_999_999 reaches else and is shown in trillions.
            return when (longValue) {
                in -999_999_999_999 until -999_999_999 -> "${longValue / 1_000_000_000} ${context.getString(R.string.chart_value_billion)}"
                in -999_999_999 until -999_999 -> "${longValue / 1_000_000} ${context.getString(R.string.chart_value_million)}"
                in -999_999 until -999 -> "${longValue / 1_000} ${context.getString(R.string.chart_value_thousand)}"
                in -999..999 -> longValue.toString()
                in 1_000..999_999 -> "${longValue / 1000} ${context.getString(R.string.chart_value_thousand)}"
                in 1_000_000..999_999_999 -> "${longValue / 1_000_000} ${context.getString(R.string.chart_value_million)}"
                in 1_000_000_000..999_999_999_999 -> "${longValue / 1_000_000_000} ${context.getString(R.string.chart_value_billion)}"
                else -> "${longValue / 1_000_000_000_000} ${context.getString(R.string.chart_value_trillion)}"
            }
        }

        fun getGradient(context: Context, metricType: MetricType): Drawable {
            // Every named constant has its own gradient, so only UNKNOWN reaches the else branch
            // and gets the error drawable.
            val drawable = when (metricType) {
                TOTAL_PAYMENT_REFUNDS_AMOUNT -> R.drawable.chart_amount_of_refunds_gradient
                AVERAGE_PAYMENT_RECEIPT_AMOUNT -> R.drawable.chart_average_receipt_gradient
                TOTAL_PAYMENTS_NUMBER -> R.drawable.chart_number_of_payments_gradient
                TOTAL_PAYMENT_REFUNDS_NUMBER -> R.drawable.chart_number_of_refunds_gradient
                PROCEEDS_AMOUNT -> R.drawable.chart_proceed_gradient
                TOTAL_PAID_INVOICES_AMOUNT -> R.drawable.chart_total_paid_invoices
                AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> R.drawable.chart_average_paid_invoices_receipt
                TOTAL_INVOICES_AMOUNT -> R.drawable.chart_total_invoices
                TOTAL_UNPAID_INVOICES_AMOUNT -> R.drawable.chart_total_unpaid_invoices
                else -> R.drawable.ic_empty_state_error
            }
            // Throws IllegalArgumentException if the resource cannot be loaded, rather than
            // returning a nullable drawable.
            return requireNotNull(ContextCompat.getDrawable(context, drawable))
        }

        fun getProgressChartGradient(context: Context): Drawable {
            return requireNotNull(ContextCompat.getDrawable(context, R.drawable.chart_loading_gradient))
        }

        fun getProgressChartColor(context: Context): Int {
            val drawable = R.color.colorChartProgress
            return ContextCompat.getColor(context, drawable)
        }

        fun getPeriodText(interval: IntervalModel): CharSequence {
            // Both ends are formatted by formatDate and joined with an en dash.
            return "${interval.from.formatDate()} – ${interval.till.formatDate()}"
        }

        /**
         * Placeholder informer for a metric with no data yet. It fills two text slots with
         * EMPTY_STATE, passes 0, null and false for the remaining slots, and takes the title and
         * color for the metric from AnalyticsSettingsFormatter.
         */
        fun getInformerEmptyViewModel(
            context: Context,
            metricType: MetricType
        ) =
            InformersViewModel.AnalyticsInformerViewModel(
                0,
                null,
                EMPTY_STATE,
                EMPTY_STATE,
                AnalyticsSettingsFormatter.getTitleForMetricType(context, metricType),
                null,
                AnalyticsSettingsFormatter.getColorForMetricType(context, metricType),
                false
            )

        /**
         * Example: 55 points gives t = 45/90 = 0.5, ease = 1 + (-0.5)³ = 0.875, so the width is 3
         * - 1.75 = 1.25. At 100 points the result is 3 - 2 = 1, which matches the else branch.
         * Zero, negative counts and counts over 100 also get MIN_LINE_WIDTH.
         */
        fun getLineWidth(numberOfPointsInLine: Int): Float {
            return when {
                numberOfPointsInLine == 1 -> ONE_POINT_LINE_WIDTH
                numberOfPointsInLine in 2..10 -> MAX_LINE_WIDTH
                numberOfPointsInLine in 11..100 -> MAX_LINE_WIDTH - cubicEaseOut((numberOfPointsInLine.toFloat() - 10f) / 90f) * 2f
                else -> MIN_LINE_WIDTH
            }
        }

        private fun cubicEaseOut(value: Float): Float {
            // 1 + (t - 1)³ maps 0 to 0 and 1 to 1 and rises fastest near 0, so width drops quickly
            // just past 10 points. At 11 points it is already about 2.93.
            val f = value - 1f
            return f * f * f + 1f
        }

    }

}
