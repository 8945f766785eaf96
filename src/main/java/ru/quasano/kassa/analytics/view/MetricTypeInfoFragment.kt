/*
 * Shows the title and description of one metric type and reports an analytics event when opened.
 * create stores the type's ordinal in the arguments. onViewCreated reads the ordinal back, indexes
 * MetricType.values(), fills the two text views through the formatters and sends the matching
 * event. The binding is inflated in onCreateView, exposed to the base class through
 * abstractBinding and cleared in onDestroyView, so it is valid only between those calls.
 */
package ru.quasano.kassa.analytics.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.settings.view.AnalyticsSettingsFormatter
import ru.quasano.kassa.core.metrica.Reporter
import ru.quasano.kassa.core.metrica.events.AnalyticsEvent
import ru.quasano.kassa.core.metrica.events.AnalyticsParam
import ru.quasano.kassa.core.metrica.events.InfoAboutChartParam
import ru.quasano.kassa.core.metrica.events.base.SourceType
import ru.quasano.kassa.databinding.FragmentMetricTypeInfoBinding

/**
 * Argument key for the metric type ordinal, written by create and read in onViewCreated.
 */
private const val METRIC_TYPE_EXTRA = "metric_type"

@Suppress("UNUSED")
@AndroidEntryPoint
internal class MetricTypeInfoFragment : Hilt_MetricTypeInfoFragment() {

    companion object {

        /**
         * metricType must be a MetricType ordinal; an out-of-range value throws when onViewCreated
         * indexes values().
         */
        fun create(metricType: Int): MetricTypeInfoFragment {
            val fragment = MetricTypeInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt(METRIC_TYPE_EXTRA, metricType)
            }
            return fragment
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    private var _binding: FragmentMetricTypeInfoBinding? = null

    /**
     * Lets the base class reach this fragment's view binding.
     */
    override val abstractBinding: ViewBinding get() = binding

    @Inject
    lateinit var reporter: Reporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before super.onCreateView runs, so abstractBinding is non-null
        // by then; the returned view comes from the base class.
        _binding = FragmentMetricTypeInfoBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is filled in and no event is sent; a missing key reads as 0,
        // the first enum constant.
        arguments?.let {
            val metricTypeOrdinal = it.getInt(METRIC_TYPE_EXTRA)
            // The ordinal round-trip depends on MetricType's declaration order staying the same
            // between create and this lookup.
            val metricType = MetricType.values()[metricTypeOrdinal]
            binding.metricTypeInfoTitle.text =
                AnalyticsSettingsFormatter.getTitleForMetricType(requireContext(), metricType)
            binding.metricTypeInfoDescription.text =
                AnalyticsFormatter.getMetricTypeDescription(requireContext(), metricType)
            // Runs on every view creation, so a recreated view reports the event again.
            sendUserMetrics(metricType)
        }
    }

    /**
     * Maps nine metric types to a screen-info event, each with an App source; any other type
     * yields null and nothing is reported.
     */
    private fun sendUserMetrics(metricType: MetricType) {
        when (metricType) {
            MetricType.PROCEEDS_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartTotalProfit(
                    SourceType.App()
                ))
            MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartAverageReceipt(
                    SourceType.App()
                ))
            MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartRefunds(
                    SourceType.App()
                ))
            MetricType.TOTAL_PAYMENTS_NUMBER ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartCountPayments(
                    SourceType.App()
                ))
            MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartCountRefunds(
                    SourceType.App()
                ))
            MetricType.TOTAL_INVOICES_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartInvoices(
                    SourceType.App()
                ))
            MetricType.TOTAL_PAID_INVOICES_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartPaidInvoices(
                    SourceType.App()
                ))
            MetricType.TOTAL_UNPAID_INVOICES_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartUnpaidInvoices(
                    SourceType.App()
                ))
            MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT ->
                AnalyticsParam.ScreenInfoAboutChart(InfoAboutChartParam.ScreenInfoAboutChartAverageReceiptInvoices(
                    SourceType.App()
                ))
            else -> null
        }?.let { param ->
            reporter.report(AnalyticsEvent(analyticsParam = param))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment no longer holds views once they are destroyed.
        _binding = null
    }
}
