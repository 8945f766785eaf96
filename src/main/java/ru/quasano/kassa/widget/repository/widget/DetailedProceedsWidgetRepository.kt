/*
 * Builds the detailed proceeds widget model for the selected shop and caches it as JSON in the
 * widget preferences. The model has a payments section and an analytics section, and each one
 * resolves to content, disabled or not loaded. load chains the counterparty, shop and capabilities
 * lookups, derives both sections, and saves the model only when it succeeds. getSavedData reads
 * back the last cached model. clearData signals logout to the widget provider and drops the cache,
 * so getSavedData then reports WidgetViewModelNotPresentFailure until the next successful load.
 */
package ru.quasano.kassa.widget.repository.widget

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.widget.DetailedProceedsWidgetProvider
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.quasano.kassa.widget.WidgetContract
import ru.quasano.kassa.widget.di.Widget
import ru.quasano.kassa.widget.di.WidgetPreferences
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel
import ru.quasano.kassa.widget.model.DetailedWidgetViewModel
import ru.quasano.kassa.widget.model.PaymentsWidgetViewModel
import ru.quasano.kassa.widget.model.WidgetFailure

/**
 * saveData writes the serialized model under this key and getSavedData reads it back; clearData
 * overwrites it with null.
 */
private const val KEY_COMPLEXITY_WIDGET_MODEL = "ru.quasano.kassa.widget.repository.widget.KEY_COMPLEXITY_WIDGET_MODEL"

/**
 * This is the number of most recent payments that loadPayments asks the payments repository for.
 */
private const val LAST_PAYMENTS_LIMIT = 6

class DetailedProceedsWidgetRepository @Inject constructor(
    @WidgetPreferences private val prefs: SharedPreferences,
    @ApplicationContext private val context: Context,
    private val objectMapper: ObjectMapper,
    @Widget private val capabilitiesRepository: CapabilitiesRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val paymentRepository: WidgetContract.PaymentsRepository,
    private val analyticsRepository: WidgetContract.AnalyticsRepository
) : WidgetContract.Repository.Detailed, UserDataRepository {

    override suspend fun load(): Response<DetailedWidgetViewModel> {
        // Counterparty, shop and capabilities are fetched in order because each later call needs
        // the earlier result; any later failure returns the raw failure, without the shop title.
        val lifecycleId = when (val getCounterpartyResponse = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> getCounterpartyResponse.value.lifecycleId
            // No organisation stored means nobody has signed in to the app yet: the widget asks to sign in.
            is Response.Fail -> return Response.Fail(Failure.AuthorizationFailure.NoUserFound)
        }

        val shop = when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> shopResponse.value
            is Response.Fail -> return shopResponse
        }

        val capabilities = when (val capabilitiesResponse = capabilitiesRepository.getCapabilities(lifecycleId, shop.id)) {
            is Response.Result -> capabilitiesResponse.value
            is Response.Fail -> return capabilitiesResponse
        }

        // Analytics is requested only when the capabilities allow viewing payment statistics. If
        // the analytics call fails, the section becomes NotLoaded rather than aborting the whole
        // load.
        val analyticsWidgetViewModel = if (!capabilities.viewPaymentsStatistics) {
            AnalyticsWidgetViewModel.Disabled
        } else {
            when (val analyticsResponse = analyticsRepository.load(shop.id, capabilities)) {
                is Response.Result -> analyticsResponse.value
                is Response.Fail -> AnalyticsWidgetViewModel.NotLoaded
            }
        }

        // Payments are fetched whatever the capabilities say. Missing rights show up only as an
        // UnavailableForShop failure, which loadPayments maps to Disabled.
        val paymentsWidgetViewModel = loadPayments()
        // The load fails only when both sections are NotLoaded, or both are Disabled. Mixed states
        // still produce a model: for example, payments Disabled with analytics NotLoaded is
        // returned as a result, not a failure.
        return if (paymentsWidgetViewModel is PaymentsWidgetViewModel.NotLoaded
            && analyticsWidgetViewModel is AnalyticsWidgetViewModel.NotLoaded
        ) {
            Response.Fail(WidgetFailure.LoadingFailure(shop.title, null))
        } else if (paymentsWidgetViewModel is PaymentsWidgetViewModel.Disabled
            && analyticsWidgetViewModel is AnalyticsWidgetViewModel.Disabled
        ) {
            Response.Fail(WidgetFailure.UserHasNoRightsFailure(shop.title))
        } else {
            // The model is stamped with the current time and cached before it is returned. Failed
            // loads leave the previously cached model untouched.
            DetailedWidgetViewModel(shop.id, shop.title, paymentsWidgetViewModel, analyticsWidgetViewModel, OffsetDateTime.now())
            .also { saveData(it) }.let { Response.Result(it) }
        }
    }

    override fun getSavedData(): Response<DetailedWidgetViewModel> {
        // A missing key ends in WidgetViewModelNotPresentFailure. So does stored JSON that no
        // longer parses into the model, because runCatching turns the exception into null.
        return prefs.getString(KEY_COMPLEXITY_WIDGET_MODEL, null)?.let {
            runCatching { Response.Result(objectMapper.readValue(it, DetailedWidgetViewModel::class.java)) }.getOrNull()
        } ?: Response.Fail(WidgetFailure.WidgetViewModelNotPresentFailure)
    }

    /**
     * A successful response becomes Content. UnavailableForShop becomes Disabled, and every other
     * failure becomes NotLoaded, so this method never fails.
     */
    private fun loadPayments(): PaymentsWidgetViewModel {
        return when (val paymentsResponse = paymentRepository.load(limit = LAST_PAYMENTS_LIMIT)) {
            is Response.Result -> PaymentsWidgetViewModel.Content(paymentsResponse.value.data)
            is Response.Fail -> when (paymentsResponse.value) {
                is Failure.PermissionRuleFailure.UnavailableForShop -> PaymentsWidgetViewModel.Disabled
                else -> PaymentsWidgetViewModel.NotLoaded
            }
        }
    }

    private fun saveData(widgetViewModel: DetailedWidgetViewModel) {
        // Serialization and write errors are swallowed, so a failed cache write never turns a
        // successful load into a failure. apply commits the edit asynchronously.
        runCatching { prefs.edit().putString(KEY_COMPLEXITY_WIDGET_MODEL, objectMapper.writeValueAsString(widgetViewModel)).apply() }
    }

    override fun clearData() {
        // The provider is told about the logout before the cached model is removed.
        DetailedProceedsWidgetProvider.updateExternally(context, ProceedsWidgetAction.ACTION_USER_LOGOUT)
        prefs.edit().putString(KEY_COMPLEXITY_WIDGET_MODEL, null).apply()
    }
}
