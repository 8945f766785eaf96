/*
 * Builds the simple proceeds widget model for the selected shop from analytics alone and caches it
 * as JSON in the widget preferences. Unlike the detailed variant, there is no partial state: any
 * failure of capabilities or analytics ends the load. handleFailure passes authorization failures
 * through and wraps every other failure with the shop title. getSavedData and clearData follow the
 * same read-back and logout pattern under this file's own key.
 */
package ru.quasano.kassa.widget.repository.widget

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.widget.ProceedsWidgetAction
import ru.quasano.kassa.widget.SimpleProceedsWidgetProvider
import ru.quasano.kassa.widget.WidgetContract
import ru.quasano.kassa.widget.di.Widget
import ru.quasano.kassa.widget.di.WidgetPreferences
import ru.quasano.kassa.widget.model.SimpleWidgetViewModel
import ru.quasano.kassa.widget.model.WidgetFailure

/**
 * This key is distinct from the detailed widget's key, so the two cached models never overwrite
 * each other.
 */
private const val KEY_SIMPLE_WIDGET_MODEL = "ru.quasano.kassa.widget.repository.widget.KEY_SIMPLE_WIDGET_MODEL"

class SimpleProceedsWidgetRepository @Inject constructor(
    @WidgetPreferences private val prefs: SharedPreferences,
    @ApplicationContext private val context: Context,
    private val objectMapper: ObjectMapper,
    @Widget private val capabilitiesRepository: CapabilitiesRepository,
    private val counterpartiesRepository: CounterpartiesRepository,
    private val analyticsRepository: WidgetContract.AnalyticsRepository,
) : WidgetContract.Repository.Simple, UserDataRepository {

    override suspend fun load(): Response<SimpleWidgetViewModel> {
        val lifecycleId = when (val getCounterpartyResponse: Response<Counterparty> = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> getCounterpartyResponse.value.lifecycleId
            // No organisation stored means nobody has signed in to the app yet: the widget asks to sign in.
            is Response.Fail -> return Response.Fail(Failure.AuthorizationFailure.NoUserFound)
        }

        val shop = when (val shopResponse: Response<ShopItem> = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> shopResponse.value
            is Response.Fail -> return shopResponse
        }

        // A failure here goes through handleFailure and so carries the shop title. A failed shop
        // lookup just above is returned raw instead.
        val capabilities = when (val capabilitiesResponse: Response<ShopCapabilities> = capabilitiesRepository.getCapabilities(lifecycleId, shop.id)) {
            is Response.Result -> capabilitiesResponse.value
            is Response.Fail -> return handleFailure(shop.title, capabilitiesResponse)
        }

        // Analytics is requested without checking viewPaymentsStatistics; the capabilities are
        // handed to the analytics repository instead. A successful model is time-stamped and saved
        // before it is returned.
        return when (val analyticsResponse = analyticsRepository.load(shop.id, capabilities)) {
            is Response.Result -> analyticsResponse.value
                .let { SimpleWidgetViewModel(shop.id, shop.title, it, OffsetDateTime.now()) }
                .also { saveData(it) }
                .let { Response.Result(it) }
            is Response.Fail -> handleFailure(shop.title, analyticsResponse)
        }
    }

    /**
     * Both a missing key and JSON that fails to parse end in WidgetViewModelNotPresentFailure.
     */
    override fun getSavedData(): Response<SimpleWidgetViewModel> {
        return prefs.getString(KEY_SIMPLE_WIDGET_MODEL, null)?.let {
            runCatching { Response.Result(objectMapper.readValue(it, SimpleWidgetViewModel::class.java)) }.getOrNull()
        } ?: Response.Fail(WidgetFailure.WidgetViewModelNotPresentFailure)
    }

    /**
     * Authorization failures are returned unchanged. Any other failure is wrapped in
     * LoadingFailure together with the shop name and the original failure; for example, a failed
     * analytics call becomes LoadingFailure(shopName, thatFailure).
     */
    private fun handleFailure(shopName: String, response: Response.Fail): Response.Fail {
        return if (response.value !is Failure.AuthorizationFailure) {
            Response.Fail(WidgetFailure.LoadingFailure(shopName, response.value))
        } else {
            response
        }
    }

    private fun saveData(widgetViewModel: SimpleWidgetViewModel) {
        // Exceptions from serialization or writing are swallowed, so caching never affects the
        // result of load.
        runCatching { prefs.edit().putString(KEY_SIMPLE_WIDGET_MODEL, objectMapper.writeValueAsString(widgetViewModel)).apply() }
    }

    /**
     * This notifies the simple widget provider of the logout, then overwrites the cached model
     * with null.
     */
    override fun clearData() {
        SimpleProceedsWidgetProvider.updateExternally(context, ProceedsWidgetAction.ACTION_USER_LOGOUT)
        prefs.edit().putString(KEY_SIMPLE_WIDGET_MODEL, null).apply()
    }
}
