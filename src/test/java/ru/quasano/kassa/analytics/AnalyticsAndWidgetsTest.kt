/*
 * Tests the analytics tab's interactor, the metric settings repository, the widget repositories
 * and the home screen's invoice action against mock repositories under Robolectric. The helpers
 * build a capabilities repository with chosen statistics flags and wrap it in a
 * CurrentAnalyticsSettingsRepository over a freshly cleared preferences file. That settings
 * repository goes into AnalyticsInteractorImpl together with a per-test AnalyticsStateRepository,
 * so each test starts with no stored metric choice. The interactor writes the period, selected
 * metric and settings visibility into that state object, and the tests read them back from it.
 * ThreeTen zone data must be set up before any interval is computed.
 */
package ru.quasano.kassa.analytics

import android.content.Context
import com.jakewharton.threetenabp.AndroidThreeTen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.analytics.api.MetricType
import ru.quasano.kassa.analytics.model.AnalyticsFailure
import ru.quasano.kassa.analytics.model.ChartViewModel
import ru.quasano.kassa.analytics.model.InformerViewModel
import ru.quasano.kassa.analytics.model.period.IntervalModel
import ru.quasano.kassa.analytics.model.period.PeriodType
import ru.quasano.kassa.analytics.period.getIntervalForPeriod
import ru.quasano.kassa.analytics.settings.CurrentAnalyticsSettingsRepository
import ru.quasano.kassa.auth.Reports
import ru.quasano.kassa.auth.unused
import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.capabilities.MockCapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.MockCounterpartiesRepository
import ru.quasano.kassa.mainScreen.MainScreenContract
import ru.quasano.kassa.mainScreen.MainScreenInteractorImpl
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.quasano.kassa.widget.model.AnalyticsWidgetViewModel
import ru.quasano.kassa.widget.repository.WidgetAuxTokenRepositoryImpl
import ru.quasano.kassa.widget.repository.analytics.WidgetAnalyticsRepository
import ru.quasano.kassa.widget.repository.payments.MockWidgetPaymentListRepository

@RunWith(RobolectricTestRunner::class)
class AnalyticsAndWidgetsTest {

    /**
     * Robolectric's application, shared by the preferences files, the mock shops and the mock
     * analytics source.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Mock counterparties shared by every interactor built here and by the home screen test.
     */
    private val shops = MockCounterpartiesRepository(0, MockCounterpartiesRepository.getCounterparties(context))
    /**
     * One analytics data source serves the tab interactor, the widget repository and the home
     * screen interactor.
     */
    private val analytics = MockAnalyticsRepository(0, 0, context)

    /** Capabilities of the current shop with the two statistics flags as given. */
    private fun capabilities(payments: Boolean, invoices: Boolean) = object : CapabilitiesRepository {
        // The payments and invoices arguments fill the fourth and fifth slots. `capabilities` is
        // private, so its return type stays this anonymous object and callers such as the widget
        // test can read `value` directly.
        val value = ShopCapabilities("shop", true, true, payments, invoices, false, false)
        // Both single-shop lookups ignore their ids and return the same capabilities.
        override suspend fun getCapabilitiesForCurrentShop(): Response<ShopCapabilities> = Response.Result(value)
        override suspend fun getCapabilities(lifecycleId: String, shopId: String): Response<ShopCapabilities> = Response.Result(value)
        override suspend fun getCapabilities(lifecycleId: String, shopIds: List<String>): Response<Capabilities> = unused()
    }

    /**
     * The file is cleared with a synchronous commit before the repository reads it. Every call
     * shares the one "analytics-settings" file, so building a second repository also wipes what an
     * earlier one stored.
     */
    private fun settings(capabilities: CapabilitiesRepository) = CurrentAnalyticsSettingsRepository(
        context.getSharedPreferences("analytics-settings", Context.MODE_PRIVATE).also { it.edit().clear().commit() },
        capabilities
    )

    /**
     * Only the settings and state vary per test. Time zone, shops, reports and analytics are the
     * shared mocks.
     */
    private fun interactor(capabilities: CapabilitiesRepository, state: AnalyticsStateRepository) =
        AnalyticsInteractorImpl(settings(capabilities), state, MockTimeZoneStorage(), shops, Reports(), analytics)

    @Before
    fun zones() {
        // runCatching swallows any exception from init, so setup itself never fails. The zone data
        // is needed before getIntervalForPeriod or the interactor computes an interval.
        runCatching { AndroidThreeTen.init(context) }
    }

    @Test
    fun `analytics tab loads informers and the chart of the first chosen metric, then another period`() = runBlocking {
        val state = AnalyticsStateRepository(MockTimeZoneStorage())
        val interactor = interactor(MockCapabilitiesRepository(shops, 0), state)
        // If the load does not succeed, the cast throws and the test fails there.
        val loaded = interactor.loadAnalytics() as AnalyticsContract.Action.LoadAnalyticsSuccess
        val entity = interactor.mapToAnalyticsViewModel(loaded.analyticsModel)
        assertTrue(entity.informerViewModel is InformerViewModel.DataViewModel)
        assertTrue(entity.informerViewModel.analyticsInformerListViewModel.isNotEmpty())
        // With default settings, the chart shown first is for PROCEEDS_AMOUNT. The view model's
        // order carries that metric's ordinal.
        assertEquals(MetricType.PROCEEDS_AMOUNT.ordinal, entity.order)
        assertTrue(entity.chartViewModel is ChartViewModel.DataViewModel)
        // The mock capabilities grant statistics, so the load leaves the settings entry visible in
        // the shared state.
        assertTrue(state.showSettings)

        // Another metric's chart comes from the cached series, without a new load.
        assertTrue(interactor.getSelectedTypeChartModel(MetricType.TOTAL_PAYMENTS_NUMBER) is ChartViewModel.DataViewModel)
        // Choosing a metric is recorded in the state, so a later reload keeps it.
        assertEquals(MetricType.TOTAL_PAYMENTS_NUMBER, state.selectedType)

        // A period change runs a full load and stores the new type in the state.
        assertTrue(interactor.selectPeriod(PeriodType.MONTH) is AnalyticsContract.Action.LoadAnalyticsSuccess)
        assertEquals(PeriodType.MONTH, state.type)
    }

    @Test
    fun `a fixed period is loaded for the current day and a custom one as chosen`() = runBlocking {
        val state = AnalyticsStateRepository(MockTimeZoneStorage())
        val interactor = interactor(MockCapabilitiesRepository(shops, 0), state)
        // Each call runs a fresh load and returns only the interval it settled on.
        suspend fun loaded() = (interactor.loadAnalytics() as AnalyticsContract.Action.LoadAnalyticsSuccess)
            .analyticsModel.selectedPeriod.interval

        // The day period was chosen yesterday.
        val today = getIntervalForPeriod(PeriodType.DAY, MockTimeZoneStorage().timeZoneId)
        // A DAY type stored alongside an interval shifted one day back, as if chosen yesterday.
        state.type = PeriodType.DAY
        state.interval = IntervalModel(today.from.minusDays(1), today.till.minusDays(1))
        // For a fixed period type, the load recomputes the interval for the current day rather
        // than using the stored one.
        assertEquals(today, loaded())

        // A custom span from twenty days back to ten days back.
        val chosen = IntervalModel(today.from.minusDays(20), today.till.minusDays(10))
        state.type = PeriodType.CUSTOM
        state.interval = chosen
        // A CUSTOM interval is loaded exactly as stored.
        assertEquals(chosen, loaded())
    }

    @Test
    fun `metric choice defaults to every allowed metric, is kept, and a shop without statistics fails`() = runBlocking {
        // A shop with payment statistics but no invoice statistics.
        val paymentsOnly = settings(capabilities(payments = true, invoices = false))
        val all = (paymentsOnly.getAnalyticsMetricTypesSettings() as Response.Result).value
        // With the invoices flag off, no metric whose name contains INVOICE is offered.
        assertTrue(all.availableTypes.isNotEmpty() && all.availableTypes.none { it.name.contains("INVOICE") })
        // With nothing stored, every available metric counts as selected.
        assertEquals(all.availableTypes, all.selectedTypes)

        // The stored choice replaces the default on the next read.
        paymentsOnly.setSelectedAnalyticsMetricsTypes(listOf(MetricType.TOTAL_PAYMENTS_NUMBER))
        assertEquals(listOf(MetricType.TOTAL_PAYMENTS_NUMBER),
            (paymentsOnly.getAnalyticsMetricTypesSettings() as Response.Result).value.selectedTypes)
        // Clearing the data drops the stored choice, so the next read returns the full default
        // again.
        paymentsOnly.clearData()
        assertEquals(all, (paymentsOnly.getAnalyticsMetricTypesSettings() as Response.Result).value)

        // No statistics rights: the tab fails and hides the settings entry.
        val state = AnalyticsStateRepository(MockTimeZoneStorage())
        // Both statistics flags are off, so the load fails and the state hides the settings entry.
        val failed = interactor(capabilities(payments = false, invoices = false), state).loadAnalytics()
        assertTrue(failed is AnalyticsContract.Action.LoadAnalyticsFailed)
        assertFalse(state.showSettings)
        // The settings repository itself answers with a Fail carrying NoCapabilities rather than
        // an empty list.
        assertEquals(Response.Fail(AnalyticsFailure.NoCapabilities),
            settings(capabilities(false, false)).getAnalyticsMetricTypesSettings())
    }

    @Test
    fun `widget shows today's proceeds only with the statistics right and keeps its aux token`() = runBlocking {
        val widget = WidgetAnalyticsRepository(analytics, MockTimeZoneStorage())
        // Payment statistics are enough for the widget to show today's proceeds.
        val allowed = widget.load("shop", capabilities(true, false).value)
        assertTrue((allowed as Response.Result).value is AnalyticsWidgetViewModel.Enabled)
        // Invoice statistics alone give Disabled, wrapped as a successful Result rather than a
        // Fail.
        assertEquals(Response.Result(AnalyticsWidgetViewModel.Disabled), widget.load("shop", capabilities(false, true).value))

        // The mock widget payment list answers a load of 5 with six entries.
        assertEquals(6, (MockWidgetPaymentListRepository().load(5) as Response.Result).value.data.size)

        // A separate preferences file, not cleared beforehand, so the round trip below depends
        // only on setToken.
        val tokens = WidgetAuxTokenRepositoryImpl(context.getSharedPreferences("widget-tokens", Context.MODE_PRIVATE))
        // A token that expires an hour from now.
        val token = AuxToken("aux", OffsetDateTime.now().plusHours(1))
        tokens.setToken(token)
        // The check covers the access token string only.
        assertEquals(token.accessToken, tokens.getToken()?.accessToken)
        tokens.clearData()
        // After clearData nothing is stored, so getToken yields null.
        assertNull(tokens.getToken())
    }

    @Test
    fun `home screen opens invoice creation only where the shop may submit invoices`() = runBlocking {
        // Only analytics, shops, capabilities, time zone storage and Reports are real here. The
        // other constructor slots are filled by unused().
        fun home(submit: Boolean) = MainScreenInteractorImpl(
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), analytics, unused(), unused(),
            unused(), unused(), shops,
            object : CapabilitiesRepository by capabilities(true, true) {
                // Only the current shop's lookup is overridden; the third flag follows `submit`,
                // and the other lookups delegate to the capabilities object with both statistics
                // flags on.
                override suspend fun getCapabilitiesForCurrentShop() =
                    Response.Result(ShopCapabilities("shop", true, submit, true, true, false, false))
            },
            MockTimeZoneStorage(), Reports(), unused()
        )
        // A shop that may submit invoices gets the creation dialog.
        assertEquals(MainScreenContract.Action.ShowInvoiceCreationDialog, home(true).addInvoice())
        // Without that right, the same call yields the disabled notice instead of the dialog.
        assertEquals(MainScreenContract.Action.ShowInvoiceCreationDisabled, home(false).addInvoice())
    }
}
