/*
 * Works out which metric types the current shop may view from its capabilities, and keeps the
 * user's choice in SharedPreferences as a set of string keys. On reading, the stored keys are
 * matched against the types available now, so keys for types no longer permitted are dropped. When
 * no set is stored, all available types count as selected. Each save replaces the whole set, and
 * clearData removes it, which brings back the all-selected default.
 */
package ru.quasano.kassa.analytics.settings

import android.content.SharedPreferences

import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.api.isInvoices
import ru.quasano.kassa.analytics.api.isPayments
import ru.quasano.kassa.analytics.model.AnalyticsFailure
import ru.quasano.kassa.analytics.settings.model.MetricTypesSettings
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository

/**
 * Preference key that holds the string set of selected metric keys.
 */
private const val KEY_ANALYTICS_METRIC_TYPES = "analytics_metric_types"

/**
 * The stored values are these strings, so saved selections do not depend on enum names or
 * ordinals.
 */
private const val KEY_TOTAL_PAYMENTS_NUMBER = "total_payments_number"
private const val KEY_TOTAL_PAYMENT_REFUNDS_AMOUNT = "total_payment_refunds_amount"
private const val KEY_TOTAL_PAYMENT_REFUNDS_NUMBER = "total_payment_refunds_number"
private const val KEY_AVERAGE_PAYMENT_RECEIPT_AMOUNT = "average_payment_receipt_amount"
private const val KEY_PROCEEDS_AMOUNT = "proceeds_amount"
private const val KEY_TOTAL_INVOICES_AMOUNT = "total_invoices_amount"
private const val KEY_TOTAL_PAID_INVOICES_AMOUNT = "total_paid_invoices_amount"
private const val KEY_TOTAL_UNPAID_INVOICES_AMOUNT = "total_unpaid_invoices_amount"
private const val KEY_AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT = "average_paid_invoices_receipt_amount"

/**
 * A type missing from this map is never written; it also drops out of the selection whenever a set
 * is stored, because its null key matches no stored string.
 */
private val metricTypeKeys = mapOf(
    MetricType.TOTAL_PAYMENTS_NUMBER to KEY_TOTAL_PAYMENTS_NUMBER,
    MetricType.TOTAL_PAYMENT_REFUNDS_AMOUNT to KEY_TOTAL_PAYMENT_REFUNDS_AMOUNT,
    MetricType.TOTAL_PAYMENT_REFUNDS_NUMBER to KEY_TOTAL_PAYMENT_REFUNDS_NUMBER,
    MetricType.AVERAGE_PAYMENT_RECEIPT_AMOUNT to KEY_AVERAGE_PAYMENT_RECEIPT_AMOUNT,
    MetricType.PROCEEDS_AMOUNT to KEY_PROCEEDS_AMOUNT,
    MetricType.TOTAL_INVOICES_AMOUNT to KEY_TOTAL_INVOICES_AMOUNT,
    MetricType.TOTAL_PAID_INVOICES_AMOUNT to KEY_TOTAL_PAID_INVOICES_AMOUNT,
    MetricType.TOTAL_UNPAID_INVOICES_AMOUNT to KEY_TOTAL_UNPAID_INVOICES_AMOUNT,
    MetricType.AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT to KEY_AVERAGE_PAID_INVOICES_RECEIPT_AMOUNT,
)

/**
 * Metric types the current shop may see (payments and/or invoices statistics), with the user's
 * choice among them; all available types are selected until the user saves a choice.
 */
internal class CurrentAnalyticsSettingsRepository(
    private val sharedPreferences: SharedPreferences,
    private val capabilitiesRepository: CapabilitiesRepository,
) : AnalyticsSettingsRepository {

    override suspend fun getAnalyticsMetricTypesSettings(): Response<MetricTypesSettings> {
        // A capability failure is returned as it is, before the preferences are read.
        val capabilities = when (val response = capabilitiesRepository.getCapabilitiesForCurrentShop()) {
            is Response.Result -> response.value
            is Response.Fail -> return response
        }
        // Keeps declaration order from values(); for example, a shop with only payments statistics
        // gets only the isPayments types.
        val available = MetricType.values().filter {
            (capabilities.viewPaymentsStatistics && it.isPayments()) ||
                (capabilities.viewInvoicesStatistics && it.isInvoices())
        }
        // No permitted types becomes a failure instead of an empty settings list.
        if (available.isEmpty()) return Response.Fail(AnalyticsFailure.NoCapabilities)
        val stored = sharedPreferences.getStringSet(KEY_ANALYTICS_METRIC_TYPES, null)
        // Example: a stored {"proceeds_amount"} with PROCEEDS_AMOUNT and TOTAL_INVOICES_AMOUNT
        // available selects [PROCEEDS_AMOUNT]. A stored empty set selects nothing, while a missing
        // set (null) selects everything available.
        val selected = stored?.let { keys -> available.filter { metricTypeKeys[it] in keys } } ?: available
        return Response.Result(MetricTypesSettings(selectedTypes = selected, availableTypes = available))
    }

    override fun setSelectedAnalyticsMetricsTypes(types: List<MetricType>) {
        // Replaces the whole previous set; apply commits to memory at once and writes to disk
        // asynchronously.
        sharedPreferences.edit()
            .putStringSet(KEY_ANALYTICS_METRIC_TYPES, types.mapNotNull { metricTypeKeys[it] }.toSet())
            .apply()
    }

    override fun clearData() {
        // Once the key is gone, the next read selects all available types again.
        sharedPreferences.edit().remove(KEY_ANALYTICS_METRIC_TYPES).apply()
    }
}
