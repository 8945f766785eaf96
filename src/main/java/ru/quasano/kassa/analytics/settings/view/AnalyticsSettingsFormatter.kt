/*
 * Maps each MetricType to the text, color and icon used to show it in analytics settings.
 * Everything sits in the companion object, so callers need no instance. Every metric icon starts
 * from one shared drawable and differs only by the color from getColorForMetricType. Drawable
 * lookups go through checkNotNull, so a missing resource throws IllegalStateException.
 */
package ru.quasano.kassa.analytics.settings.view

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.api.MetricType
import ru.evtatia.sdk.gui.utils.extensions.tint

class AnalyticsSettingsFormatter {

    companion object {

        /**
         * Takes no metric type and returns the same check drawable on each call.
         */
        fun getCheckedIcon(context: Context): Drawable {
            return checkNotNull(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_check_s,
                )
            )
        }

        /**
         * Resolves the string resource picked by getTitleResFromMetricType in the given context's
         * locale.
         */
        fun getTitleForMetricType(context: Context, metricType: MetricType): CharSequence {
            return context.getString(getTitleResFromMetricType(metricType))
        }

        /**
         * Loads the shared metric drawable and tints it with the metric's color. For example,
         * PROCEEDS_AMOUNT gets colorProceed, and a type missing from the color table gets
         * color_type_secondary.
         */
        fun getIconFromMetricType(context: Context, metricType: MetricType): Drawable {
            return checkNotNull(
                AppCompatResources.getDrawable(context, R.drawable.ic_metric_type)
                    ?.tint(getColorForMetricType(context = context, metricType = metricType))
            )
        }

        @ColorInt
        fun getColorForMetricType(context: Context, metricType: MetricType): Int {
            return ContextCompat.getColor(
                context,
                when (metricType) {
                    MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT -> R.color.colorAmountOfRefunds
                    MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT -> R.color.colorAverageReceipt
                    MetricType.TOTAL_PAYMENTS_NUMBER -> R.color.colorNumberOfPayments
                    MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER -> R.color.colorNumberOfRefunds
                    MetricType.PROCEEDS_AMOUNT -> R.color.colorProceed
                    MetricType.TOTAL_INVOICES_AMOUNT -> R.color.colorTotalInvoices
                    MetricType.TOTAL_PAID_INVOICES_AMOUNT -> R.color.colorTotalPaidInvoices
                    MetricType.TOTAL_UNPAID_INVOICES_AMOUNT -> R.color.colorTotalUnpaidInvoices
                    MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT -> R.color.colorAveragePaidInvoicesReceipt
                    else -> R.color.color_type_secondary
                },
            )
        }

        @StringRes
        private fun getTitleResFromMetricType(metricType: MetricType): Int {
            return when (metricType) {
                MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT -> R.string.metric_type_amount_of_refunds
                MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT -> R.string.metric_type_average_receipt
                MetricType.TOTAL_PAYMENTS_NUMBER -> R.string.metric_type_number_of_payments
                MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER -> R.string.metric_type_number_of_refunds
                MetricType.PROCEEDS_AMOUNT -> R.string.metric_type_proceeds
                MetricType.TOTAL_INVOICES_AMOUNT -> R.string.metric_type_total_invoices
                MetricType.TOTAL_PAID_INVOICES_AMOUNT -> R.string.metric_type_total_paid_invoices
                MetricType.TOTAL_UNPAID_INVOICES_AMOUNT -> R.string.metric_type_total_unpaid_invoices
                else -> R.string.metric_type_average_paid_invoices_receipt
            }
        }
    }
}
