package ru.quasano.kassa.invoices

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStarted
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.core.view.SearchTextInputView
import ru.quasano.kassa.invoices.api.createInvoicesApi
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoBusinessLogic
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract
import ru.quasano.kassa.invoices.invoice.invoiceInfo.model.InvoiceInfoViewModel
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository
import ru.quasano.kassa.invoices.invoiceList.CurrentInvoiceFiltersRepository
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiCreateInvoiceSettingsRepository
import ru.quasano.kassa.invoices.invoiceSettings.repository.ApiGetInvoiceSettingsRepository
import ru.quasano.kassa.invoices.model.InvoiceFiltersModel
import ru.quasano.kassa.invoices.model.InvoiceListItemModel
import ru.quasano.kassa.invoices.model.InvoiceProductModel
import ru.quasano.kassa.invoices.model.InvoiceStatusDomain
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.invoices.model.VatCode
import ru.quasano.kassa.launch
import ru.quasano.kassa.rootScreen.view.RootActivity
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.tap
import ru.quasano.kassa.withText

/** Invoice jobs against the merchant API stand-in: list and filter, details, cancel, create, settings, QR. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private val api = createInvoicesApi(
        server.url,
        OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
    )
    private val shop = ShopItem("shop-1", "Цветы", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))
    private val details = ApiInvoiceDetailsRepository(api)

    @After
    fun stop() = server.shutdown()

    private fun details(id: String) = runBlocking { (details.loadInvoiceDetails(id, "shop-1") as Response.Result).value }

    @Test
    fun listIsFilteredByTypeAndStatus() = runBlocking {
        val filters = CurrentInvoiceFiltersRepository(InvoiceFiltersModel(emptyList(), emptyList()), null)
        val list = ApiInvoiceListRepository(answering(Response.Result(shop)), answering(Response.Result(capabilities())), filters, api)
        val orderNumbers = { page: Any -> (page as? Response.Result<*>)?.let { (it.value as ItemsList<*>).data.map { i -> (i as InvoiceListItemModel).orderNumber }.sorted() } ?: page }
        assertEquals(listOf("A-1", "A-2", "A-3"), orderNumbers(list.getPage(null, 20)))

        filters.filter = InvoiceFiltersModel(listOf(InvoiceTypeDomain.SMS), listOf(InvoiceStatusDomain.EXPIRED))
        assertEquals(listOf("A-3"), orderNumbers(list.getPage(null, 20)))
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun onTheInvoicesPageTheFilterScreenSavesAndASearchKeepsItsRow() {
        val app = signedInApp(server.url)
        val root = launch(Intent(Intent.ACTION_VIEW, Uri.parse("yookassa://open/invoice"), app, RootActivity::class.java)) as RootActivity
        val page = { root.activeFragment!!.childFragmentManager.fragments.first { it is InvoiceListFragment }.requireView() }
        val rows = { page().findViewById<RecyclerView>(R.id.dataInvoiceView).adapter?.itemCount ?: 0 }
        awaitMain("the invoices") { rows() > 3 }

        page().findViewById<View>(R.id.filter).performClick()
        val filters = launch(root.awaitStarted("the filters"))
        awaitMain("the filters") { filters.window.decorView.withText("Все статусы") != null }
        filters.window.decorView.tap("Все статусы")
        val request = filters.awaitStarted("the statuses")
        val statuses = launch(request)
        statuses.window.decorView.tap("Выставлен")
        statuses.findViewById<View>(R.id.applyAction).performClick()
        shadowOf(filters).receiveResult(request, shadowOf(statuses).resultCode, shadowOf(statuses).resultIntent)
        awaitMain("the chosen status") { filters.window.decorView.withText("Выставлен") != null }
        filters.window.decorView.tap("Применить")
        awaitMain("the saved filters") { filters.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)

        page().findViewById<SearchTextInputView>(R.id.search).editText.setText("Смирнов")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain("the found invoice") { rows() == 2 }
        // Each relayout of the list reports a scroll, which closes the search: the query and its row stay.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        assertEquals(2, rows())
    }

    @Test
    fun detailsAndCancel() = runBlocking {
        val invoice = details("1")
        assertEquals("A-1", invoice.orderNumber)
        assertEquals(BigDecimal("3500.00"), invoice.amount.value)
        assertEquals("buyer@example.ru", (invoice.recipientIdentification as EmailRecipientIdentification).email)

        assertTrue(ApiInvoiceCancelRepository(api).cancel("1", "shop-1") is Response.Result)
        assertEquals(InvoiceStatusDomain.CANCELED, details("1").status)
    }

    @Test
    fun invoiceWithTwoProductsAndAPayerIsCreated() = runBlocking {
        val state = InvoiceCreationState(
            invoiceType = InvoiceTypeDomain.EMAIL,
            products = listOf(product("Роза", "2", "150.00"), product("Лента", "1", "50.00")),
            payerFullName = "Смирнов Илья",
            payerEmail = "buyer@example.ru",
            description = "Букет",
            zoneId = ZoneOffset.UTC
        )
        val created = ApiInvoiceCreationRepository(answering(Response.Result(shop)), api, DateTimeFormatter.ISO_LOCAL_DATE)
            .createInvoice(state, "shop-1").getOrThrow()

        assertEquals(BigDecimal("350.00"), created.amountWithDiscount.value)
        val stored = details(created.id.toString())
        assertEquals(listOf("Роза", "Лента"), stored.products.map { it.name })
        assertEquals(VatCode.FOUR, stored.products[0].vatCode)
        assertEquals("buyer@example.ru", (stored.recipientIdentification as EmailRecipientIdentification).email)
    }

    @Test
    fun settingsAreSaved() = runBlocking {
        val get = ApiGetInvoiceSettingsRepository(api)
        val settings = (get.loadInvoiceSettings("shop-1") as Response.Result).value
        assertTrue(settings.discountEnabled)

        ApiCreateInvoiceSettingsRepository(api).createInvoiceSettings("shop-1", settings.copy(discountEnabled = false, vatCode = VatCode.THREE))

        val saved = (get.loadInvoiceSettings("shop-1") as Response.Result).value
        assertEquals(false, saved.discountEnabled)
        assertEquals(VatCode.THREE, saved.vatCode)
    }

    @Test
    fun qrCodeOpensWithTheInvoiceLink() = runBlocking {
        val invoice = details("2")
        val effects = mutableListOf<InvoiceInfoContract.Effect>()
        val logic = InvoiceInfoBusinessLogic({ error("no state expected") }, { error("no action expected") }, { effects += it }, answering(null), { "" })

        val out = logic(InvoiceInfoContract.State.Content("shop-1", invoice, InvoiceInfoViewModel(emptyList())), InvoiceInfoContract.Action.GetQRCode)
        out.outputs.forEach { it() }

        assertEquals(listOf(InvoiceInfoContract.Effect.OpenQrCode(invoice.link!!, "A-2")), effects)
    }

    private fun product(name: String, quantity: String, price: String) = InvoiceProductModel(
        name = name,
        quantity = BigDecimal(quantity),
        amountWithDiscount = MonetaryAmount(BigDecimal(price), RUB),
        amountWithoutDiscount = MonetaryAmount(BigDecimal(price), RUB),
        vatCode = VatCode.FOUR
    )

    private fun capabilities() = ShopCapabilities("shop-1", true, true, true, true, true, true)

    private inline fun <reified T> answering(value: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> value } as T
}
