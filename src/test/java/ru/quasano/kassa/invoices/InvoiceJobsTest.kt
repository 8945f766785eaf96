/*
 * Exercises the invoice features against a local merchant API server seeded from
 * stubs/server/seed.json. InvoiceJobsTest calls the API-backed repositories directly and makes one
 * Robolectric pass over the invoices page. InvoiceScreensTest drives the screens as the app opens
 * them. Robolectric does not launch an activity started for a result, so the tests build each such
 * screen from the captured intent and hand its result back with shadowOf(...).receiveResult.
 * Writes such as cancel, create and settings are read back from the same server, so their effects
 * carry between calls inside one test.
 */
package ru.quasano.kassa.invoices

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStartedForResult
import ru.quasano.kassa.chooseTab
import ru.quasano.kassa.startSignedIn
import ru.quasano.kassa.awaitStarted
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.quasano.kassa.OperationPage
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
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.core.view.selectionScreen.SelectionActivity
import ru.quasano.kassa.invoices.api.createInvoicesApi
import ru.quasano.kassa.invoices.api.model.EmailRecipientIdentification
import ru.quasano.kassa.invoices.invoice.details.repository.cancel.ApiInvoiceCancelRepository
import ru.quasano.kassa.invoices.invoice.details.repository.details.ApiInvoiceDetailsRepository
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoBusinessLogic
import ru.quasano.kassa.invoices.invoice.invoiceInfo.InvoiceInfoContract
import ru.quasano.kassa.invoices.invoice.invoiceInfo.model.InvoiceInfoViewModel
import ru.quasano.kassa.invoices.invoiceCreation.ApiInvoiceCreationRepository
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductFragment
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity
import ru.quasano.kassa.invoices.invoiceFilters.view.InvoiceFiltersActivity
import ru.quasano.kassa.invoices.invoiceList.ApiInvoiceListRepository
import ru.quasano.kassa.invoices.invoiceList.CurrentInvoiceFiltersRepository
import ru.quasano.kassa.invoices.invoiceList.view.InvoiceListFragment
import ru.quasano.kassa.invoices.invoiceList.view.StartInvoiceCreationDialogFragment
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
import ru.quasano.kassa.pointAppAt
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.tap
import ru.quasano.kassa.withText

/** Invoice jobs against the merchant API stand-in: list and filter, details, cancel, create, settings, QR. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    /**
     * Every request made through api gets the same Authorization header from the interceptor.
     */
    private val api = createInvoicesApi(
        server.url,
        OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
    )
    /**
     * Handed to repositories that ask for the current shop; its id matches the shop-1 used in
     * every API call below.
     */
    private val shop = ShopItem("shop-1", "Цветы", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))
    private val details = ApiInvoiceDetailsRepository(api)

    @After
    fun stop() = server.shutdown()

    /**
     * Loads one invoice for shop-1 and unwraps it; an error response fails the test with a
     * ClassCastException at the cast.
     */
    private fun details(id: String) = runBlocking { (details.loadInvoiceDetails(id, "shop-1") as Response.Result).value }

    @Test
    fun listIsFilteredByTypeAndStatus() = runBlocking {
        // Empty type and status lists, so the first page below comes back unfiltered.
        val filters = CurrentInvoiceFiltersRepository(InvoiceFiltersModel(emptyList(), emptyList()), null)
        // The shop and capability sources are proxies that answer every call with a fixed Result,
        // so only the invoice requests reach the server.
        val list = ApiInvoiceListRepository(answering(Response.Result(shop)), answering(Response.Result(capabilities())), filters, api)
        // Turns a page into its sorted order numbers. Anything other than a Result is returned as
        // it is, so a failed load shows in the assertion message instead of as a cast error.
        val orderNumbers = { page: Any -> (page as? Response.Result<*>)?.let { (it.value as ItemsList<*>).data.map { i -> (i as InvoiceListItemModel).orderNumber }.sorted() } ?: page }
        assertEquals(listOf("A-1", "A-2", "A-3"), orderNumbers(list.getPage(null, 20)))

        // Setting the filter on the shared filters object is enough, because the next getPage
        // reads it. Of the three invoices, only A-3 is both an SMS invoice and expired.
        filters.filter = InvoiceFiltersModel(listOf(InvoiceTypeDomain.SMS), listOf(InvoiceStatusDomain.EXPIRED))
        assertEquals(listOf("A-3"), orderNumbers(list.getPage(null, 20)))
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun onTheInvoicesPageTheFilterScreenSavesAndASearchKeepsItsRow() {
        val app = signedInApp(server.url)
        // Opens the root screen straight onto the invoices page through a view link.
        val root = launch(Intent(Intent.ACTION_VIEW, Uri.parse("yookassa://open/invoice"), app, RootActivity::class.java)) as RootActivity
        // page and rows are lambdas, so every wait reads the current fragment and adapter rather
        // than ones captured before they existed.
        val page = { root.activeFragment!!.childFragmentManager.fragments.first { it is InvoiceListFragment }.requireView() }
        val rows = { page().findViewById<RecyclerView>(R.id.dataInvoiceView).adapter?.itemCount ?: 0 }
        awaitMain("the invoices") { rows() > 3 }

        // The filter button starts the filter screen; launch builds it from the intent
        // RootActivity started.
        page().findViewById<View>(R.id.filter).performClick()
        val filters = launch(root.awaitStarted("the filters"))
        awaitMain("the filters") { filters.window.decorView.withText("Все статусы") != null }
        filters.window.decorView.tap("Все статусы")
        // The request is kept so the selection's result can be handed back to the filter screen
        // under it.
        val request = filters.awaitStarted("the statuses")
        val statuses = launch(request)
        statuses.window.decorView.tap("Выставлен")
        statuses.findViewById<View>(R.id.applyAction).performClick()
        // Hands the selection screen's result code and data to the filter screen, as the system
        // would when the selection finishes.
        shadowOf(filters).receiveResult(request, shadowOf(statuses).resultCode, shadowOf(statuses).resultIntent)
        awaitMain("the chosen status") { filters.window.decorView.withText("Выставлен") != null }
        filters.window.decorView.tap("Применить")
        // Applying finishes the filter screen with RESULT_OK. Its result is not delivered to
        // RootActivity here.
        awaitMain("the saved filters") { filters.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(filters).resultCode)

        page().findViewById<SearchTextInputView>(R.id.search).editText.setText("Смирнов")
        // Moves the paused main looper's clock a second ahead so work the search posts with a
        // delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain("the found invoice") { rows() == 2 }
        // Each relayout of the list reports a scroll, which closes the search: the query and its row stay.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(2, rows())
    }

    @Test
    fun detailsAndCancel() = runBlocking {
        val invoice = details("1")
        assertEquals("A-1", invoice.orderNumber)
        assertEquals(BigDecimal("3500.00"), invoice.amount.value)
        assertEquals("buyer@example.ru", (invoice.recipientIdentification as EmailRecipientIdentification).email)

        // Cancel goes to the same server, so the next details load of invoice 1 reports CANCELED.
        assertTrue(ApiInvoiceCancelRepository(api).cancel("1", "shop-1") is Response.Result)
        assertEquals(InvoiceStatusDomain.CANCELED, details("1").status)
    }

    @Test
    fun invoiceWithTwoProductsAndAPayerIsCreated() = runBlocking {
        // An email invoice with two products and a payer. zoneId is fixed at UTC so the state does
        // not depend on the machine's zone.
        val state = InvoiceCreationState(
            invoiceType = InvoiceTypeDomain.EMAIL,
            products = listOf(product("Роза", "2", "150.00"), product("Лента", "1", "50.00")),
            payerFullName = "Смирнов Илья",
            payerEmail = "buyer@example.ru",
            description = "Букет",
            zoneId = ZoneOffset.UTC
        )
        // The repository takes its shop from a proxy answering Result(shop) and formats dates as
        // ISO local dates; getOrThrow fails the test on an error.
        val created = ApiInvoiceCreationRepository(answering(Response.Result(shop)), api, DateTimeFormatter.ISO_LOCAL_DATE)
            .createInvoice(state, "shop-1").getOrThrow()

        // Worked sum: 2 × 150.00 for Роза plus 1 × 50.00 for Лента is 350.00. The product helper
        // gives each product the same amount with and without discount.
        assertEquals(BigDecimal("350.00"), created.amountWithDiscount.value)
        // Reading the invoice back by its new id checks what the server stored, not just what
        // creation returned: product order, VAT code and recipient all survive.
        val stored = details(created.id.toString())
        assertEquals(listOf("Роза", "Лента"), stored.products.map { it.name })
        assertEquals(VatCode.FOUR, stored.products[0].vatCode)
        assertEquals("buyer@example.ru", (stored.recipientIdentification as EmailRecipientIdentification).email)
    }

    @Test
    fun settingsAreSaved() = runBlocking {
        val get = ApiGetInvoiceSettingsRepository(api)
        // The seeded settings start with discounts on, so turning them off below is a visible
        // change.
        val settings = (get.loadInvoiceSettings("shop-1") as Response.Result).value
        assertTrue(settings.discountEnabled)

        // copy changes only the discount flag and the VAT code; every other field is sent back as
        // loaded.
        ApiCreateInvoiceSettingsRepository(api).createInvoiceSettings("shop-1", settings.copy(discountEnabled = false, vatCode = VatCode.THREE))

        // A fresh load, not the object that was sent, shows the server kept both changes.
        val saved = (get.loadInvoiceSettings("shop-1") as Response.Result).value
        assertEquals(false, saved.discountEnabled)
        assertEquals(VatCode.THREE, saved.vatCode)
    }

    @Test
    fun qrCodeOpensWithTheInvoiceLink() = runBlocking {
        val invoice = details("2")
        val effects = mutableListOf<InvoiceInfoContract.Effect>()
        // The first two lambdas fail the test if the logic asks for a new state or a further
        // action, and the third collects effects. The proxy answers null to any call.
        val logic = InvoiceInfoBusinessLogic({ error("no state expected") }, { error("no action expected") }, { effects += it }, answering(null), { "" })

        // Calling logic only plans the work: the returned outputs are functions that must be run
        // for the effect to be sent.
        val out = logic(InvoiceInfoContract.State.Content("shop-1", invoice, InvoiceInfoViewModel(emptyList())), InvoiceInfoContract.Action.GetQRCode)
        out.outputs.forEach { it() }

        // Exactly one effect is expected, carrying the invoice's own link and its order number
        // A-2.
        assertEquals(listOf(InvoiceInfoContract.Effect.OpenQrCode(invoice.link!!, "A-2")), effects)
    }

    /**
     * A product with no discount: the same price goes into both amounts. VAT code FOUR lets the
     * stored VAT be checked.
     */
    private fun product(name: String, quantity: String, price: String) = InvoiceProductModel(
        name = name,
        quantity = BigDecimal(quantity),
        amountWithDiscount = MonetaryAmount(BigDecimal(price), RUB),
        amountWithoutDiscount = MonetaryAmount(BigDecimal(price), RUB),
        vatCode = VatCode.FOUR
    )

    private fun capabilities() = ShopCapabilities("shop-1", true, true, true, true, true, true)

    /**
     * A dynamic proxy of interface T whose every method returns value. A suspend method called on
     * it returns value at once, since the proxy never suspends.
     */
    private inline fun <reified T> answering(value: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> value } as T
}

/**
 * The invoice screens as the app opens them, signed in against the API stand-in: a status chosen and saved on
 * the filter screen comes back to the list, which loads again (a status no invoice has shows the empty state);
 * a product edited on the product screen comes back to the invoice being created; an invoice to copy that the API
 * does not have shows the load error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InvoiceScreensTest {

    @Test
    fun `a saved filter that matches no invoice reloads the list into its empty state`() {
        // The class has no @After, so each test starts its own server and shuts it down in
        // finally.
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val root = startSignedIn(server.url)
            val app = root.application as App
            root.chooseTab(R.id.operations)
            awaitMain("the operations") { root.activeFragment?.view?.findViewById<ViewPager>(R.id.pager) != null }
            // The invoices page sits on the operations pager at the index of
            // OperationPage.INVOICES; setting currentItem directly skips swiping.
            root.activeFragment!!.requireView().findViewById<ViewPager>(R.id.pager).currentItem = OperationPage.INVOICES.ordinal
            lateinit var list: View
            awaitMain("the invoices") {
                // list is assigned inside the wait, so afterwards it holds the child fragment view
                // that contains the invoice list once its rows appear.
                list = root.activeFragment!!.childFragmentManager.fragments.mapNotNull { it.view }.first { it.findViewById<View>(R.id.dataInvoiceView) != null }
                list.findViewById<RecyclerView>(R.id.dataInvoiceView).childCount > 0
            }
            // the invoice rows set no comment, so none shows an empty comment bubble
            val bubbles = list.findViewById<RecyclerView>(R.id.dataInvoiceView).let { rows -> (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.comment) } }
            // Requiring at least one comment view keeps none() from passing on an empty list.
            assertTrue(bubbles.isNotEmpty() && bubbles.none(View::isShown))

            list.findViewById<View>(R.id.filter).performClick()
            // The filter screen is started for a result, so the test builds it from the captured
            // intent.
            val request = root.awaitStartedForResult("the filter screen")
            val filters = Robolectric.buildActivity(InvoiceFiltersActivity::class.java, request.intent).setup().get()
            // the screen sets its fields' texts and taps once its state comes, off the main thread
            awaitMain("the filter screen") { filters.window.decorView.withText(app.getString(R.string.invoice_status_all_statuses)) != null }
            // the statuses: the user ticks "paid", which no invoice of the shop has, and applies it
            filters.findViewById<TextInputView>(R.id.invoiceStatus).editText.performClick()
            val choice = filters.awaitStartedForResult("the statuses")
            val statuses = Robolectric.buildActivity(SelectionActivity::class.java, choice.intent).setup().get()
            val rows = statuses.findViewById<RecyclerView>(R.id.recycler)
            awaitMain("the statuses") { rows.childCount > 0 }
            val paid = app.getString(R.string.invoice_status_paid)
            (0 until rows.childCount).map(rows::getChildAt).first { paid in texts(it) }.performClick()
            statuses.findViewById<View>(R.id.applyAction).performClick()
            // Delivers the selection to the filter screen, keyed by the intent it was started
            // with.
            shadowOf(filters).receiveResult(choice.intent, shadowOf(statuses).resultCode, shadowOf(statuses).resultIntent)
            awaitMain("the filter screen") { paid in texts(filters.findViewById(R.id.invoiceStatus)) }
            filters.findViewById<View>(R.id.saveFilters).performClick()
            awaitMain("the filter screen") { filters.isFinishing }
            // Delivering the filter screen's result to RootActivity is what makes the list load
            // again with the chosen status.
            shadowOf(root).receiveResult(request.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)

            // the list asks the API again with the status and shows that nothing matched
            val empty = list.findViewById<View>(R.id.emptyStateViewContainer)
            awaitMain("the empty list") { empty.isShown }
            // The subtitle must be the text for an empty result under filters.
            assertEquals(app.getString(R.string.invoice_list_empty_state_description_with_filters), empty.findViewById<TextView>(R.id.subtitle).text.toString())
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun `a product edited on the product screen shows changed in the invoice being created`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val root = startSignedIn(server.url)
            val app = root.application as App
            // the main screen's action, then a link invoice
            lateinit var add: View
            // find searches the whole window depth-first for a TextView whose text equals the
            // label. add is captured once the wait sees it shown.
            awaitMain("the main screen") { find(root.window.decorView, app.getString(R.string.main_screen_add_invoice))?.also { add = it }?.isShown == true }
            add.performClick()
            lateinit var kinds: StartInvoiceCreationDialogFragment
            // The invoice kinds appear in a dialog fragment under the active fragment; the wait
            // holds until exactly one is there and has its view.
            awaitMain("the invoice kinds") { root.activeFragment!!.childFragmentManager.fragments.filterIsInstance<StartInvoiceCreationDialogFragment>().singleOrNull()?.also { kinds = it }?.view != null }
            kinds.requireView().findViewById<View>(R.id.invoiceLink).performClick()
            // The invoice form is built from the intent that the link option started.
            val creation = Robolectric.buildActivity(InvoiceCreationActivity::class.java, root.awaitStarted("the invoice form")).setup().get()
            val rows = creation.findViewById<RecyclerView>(R.id.productsRecyclerView)
            awaitMain("the invoice form") { creation.findViewById<View>(R.id.addProductButton).isShown }

            /** The product screen that [open] starts: its title becomes [title] (as the product search hands it over), then it is saved. */
            fun product(title: String, open: () -> Unit) {
                open()
                val request = creation.awaitStartedForResult("the product screen")
                val screen = Robolectric.buildActivity(InvoiceCreationProductActivity::class.java, request.intent).setup().get()
                // The fragment's viewModel is used below to set the title directly, so no search
                // dialog is needed.
                val form = screen.supportFragmentManager.fragments.filterIsInstance<InvoiceCreationProductFragment>().single()
                val amount = screen.findViewById<TextInputView>(R.id.amountWithoutDiscount)
                val save = screen.findViewById<View>(R.id.createProductForInvoiceButton)
                // the form has its state (the button gets its text from it)
                awaitMain("the product form") { amount.isShown && texts(save).any(String::isNotEmpty) }
                // Sends the title action that the product search hands over for a newly named
                // product.
                form.viewModel.handleAction(InvoiceCreationProductContract.Action.UpdateTitle(SearchResult.NEW(title)))
                awaitMain("the product title") { title in texts(screen.findViewById(R.id.productName)) }
                // An empty amount marks a new product, which gets a price of 150 and a VAT rate
                // here. The edit of the first product below arrives with its amount and skips this
                // branch.
                if (amount.editText.text.isEmpty()) {
                    amount.editText.setText("150")
                    awaitMain("the product's amount") { texts(screen.findViewById(R.id.totalAmount)).any { "150" in it } }
                    // the shop's receipts need a VAT rate
                    screen.findViewById<TextInputView>(R.id.vat).editText.performClick()
                    val choice = screen.awaitStartedForResult("the VAT rates")
                    val rates = Robolectric.buildActivity(SelectionActivity::class.java, choice.intent).setup().get()
                    val list = rates.findViewById<RecyclerView>(R.id.recycler)
                    awaitMain("the VAT rates") { list.childCount > 0 }
                    // Any rate will do, so the first listed one is taken; finishButton returns the
                    // choice.
                    list.getChildAt(0).performClick()
                    rates.findViewById<View>(R.id.finishButton).performClick()
                    shadowOf(screen).receiveResult(choice.intent, shadowOf(rates).resultCode, shadowOf(rates).resultIntent)
                }
                // Waits until the form accepts the product and still shows the new title before
                // saving.
                awaitMain("the product form") { save.isEnabled && title in texts(screen.findViewById(R.id.productName)) }
                save.performClick()
                awaitMain("the product form") { screen.isFinishing }
                // Hands the saved product back to the invoice form, as the system would on finish.
                shadowOf(creation).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            }
            product("Роза") { creation.findViewById<View>(R.id.addProductButton).performClick() }
            awaitMain("the product") { "Роза" in texts(rows) }
            // Tapping the first row's product opens it for editing; saving it with a new title
            // must show that title in the list.
            product("Тюльпан") { rows.getChildAt(0).findViewById<View>(R.id.productItem).performClick() }
            awaitMain("the edited product") { "Тюльпан" in texts(rows) }
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun `an invoice to copy that the API does not have shows the load error, not an empty form`() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            // with its shop the details load with the form's data, without it when the copy is asked for
            for (shopId in listOf("shop-1", null)) {
                // 404 is an invoice id the seeded server does not have. It is asked for once with
                // shop-1 and once without a shop.
                val creation = launch(InvoiceCreationActivity.createIntent(app, "404", shopId))
                awaitMain("the load error") { creation.findViewById<View>(R.id.errorStateViewContainer).isShown }
                // The form's content stays hidden, so the error is not shown over an empty form.
                assertTrue(!creation.findViewById<View>(R.id.content).isShown)
            }
        } finally {
            server.shutdown()
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text; null if the subtree
     * has none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects the text of every TextView under view in child order. A check like title in
     * texts(...) therefore needs one view's exact text, while the amount check looks for a
     * substring.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
}
