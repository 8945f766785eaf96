package ru.quasano.kassa.invoices

import android.os.Looper
import android.view.View
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.ZoneOffset
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStarted
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.api.createInvoicesApi
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Effect
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.State
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.view.InvoiceCreationProductActivity
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState
import ru.quasano.kassa.invoices.invoiceCreation.view.InvoiceCreationActivity
import ru.quasano.kassa.invoices.model.InvoiceTypeDomain
import ru.quasano.kassa.launch
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.tap
import ru.quasano.kassa.withText

/** Invoice creation: a product named through the product search goes into a new invoice; a fiscal receipt needs a VAT rate first. */
@RunWith(RobolectricTestRunner::class)
class InvoiceProductEntryTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Collectors run on the main thread, starting at once when launched from it. The scope is
     * cancelled after each test so collectors do not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * States and effects land here in the order they are emitted, with both collectors writing to
     * this one list.
     */
    private val seen = mutableListOf<Any>()

    @After
    fun stop() = scope.cancel()

    /**
     * A proxy that returns null from every method, usable only where the calls made return nothing
     * or a nullable type; a primitive return would throw.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Suppress("UNCHECKED_CAST")
    private fun enter(invoice: InvoiceCreationState, vararg actions: Action): List<Any> {
        val module = InvoiceCreationProductModule()
        val interactor = module.provideInvoiceCreationProductInteractor(context, ApiProductSearchRepository(stub(), stub()), invoice)
        val viewModel = module.viewModel(context, stub(), interactor) as RuntimeViewModel<State, Action, Effect>
        scope.launch { viewModel.states.collect { seen += it } }
        scope.launch { viewModel.effects.collect { seen += it } }
        for (action in listOf(Action.PresetShopId("shop-1", null), *actions)) {
            val before = seen.size
            viewModel.handleAction(action)
            // Waits until the action has produced at least one new state or effect and the latest
            // one is not Loading.
            awaitMain(action.toString()) { seen.size > before && seen.last() != State.Loading }
        }
        return seen
    }

    @Test
    fun fiscalProductWithoutVatIsRefused() {
        // A fiscalized invoice with no VAT rate chosen for the product.
        val invoice = InvoiceCreationState(fiscalized = true, zoneId = ZoneOffset.UTC)
        val seen = enter(invoice, Action.UpdateTitle(SearchResult.NEW("Роза")), Action.UpdateAmountWithoutDiscount("150"), Action.SubmitProduct)

        // The submit ends in the VAT error effect rather than in a new state.
        assertEquals(Effect.ShowVatNotFilledError, seen.last())
        // The invoice state passed in is left without a product.
        assertEquals(emptyList<Any>(), invoice.products)
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun anInvoiceIsCreatedWithANamedProductOnItsScreens() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val app = signedInApp(server.url)
            val creation = launch(InvoiceCreationActivity.createIntent(app, InvoiceTypeDomain.LINK))
            awaitMain("the creation form") { creation.findViewById<View>(R.id.addProductButton).isShown }
            creation.findViewById<View>(R.id.addProductButton).performClick()
            // Robolectric does not start activities on its own: the intent the form started is
            // taken from it and launched separately.
            val productRequest = creation.awaitStarted("the product screen")
            val product = launch(productRequest)
            awaitMain("the product form") { product.findViewById<View>(R.id.productName).isShown }
            product.findViewById<View>(R.id.productName).performClick()
            // The lambda looks up the latest dialog on every call, so each check reads the dialog
            // showing at that moment.
            val search = { ShadowDialog.getLatestDialog().window!!.decorView }
            awaitMain("the product search") { search().findViewById<View>(R.id.searchInputView)?.isShown == true }
            search().findViewById<TextInputView>(R.id.searchInputView).editText.setText("Тюльпаны")
            // Advances the main looper's clock by a second, so work posted with a delay after the
            // text change can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val found = { search().findViewById<View>(R.id.dataView) }
            awaitMain("the new product") { found().withText("Тюльпаны") != null }
            found().tap("Тюльпаны")
            // the form takes one change at a time: the title is in before the amount is typed
            awaitMain("the product's title") { product.findViewById<View>(R.id.productName).withText("Тюльпаны") != null }
            product.findViewById<TextInputView>(R.id.amountWithoutDiscount).editText.setText("150")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            awaitMain("the named product") { product.findViewById<View>(R.id.createProductForInvoiceButton).isEnabled }
            product.findViewById<View>(R.id.createProductForInvoiceButton).performClick()
            awaitMain("the added product") { product.isFinishing }
            // The product screen's result is delivered to the creation form by hand, with the
            // result code and data the product screen set.
            shadowOf(creation).receiveResult(productRequest, shadowOf(product).resultCode, shadowOf(product).resultIntent)
            awaitMain("the invoice's product") { creation.window.decorView.withText("Тюльпаны") != null }
            creation.findViewById<View>(R.id.createInvoiceButton).performClick()
            // The copy-link control appears only after the invoice has been created.
            awaitMain("the created invoice") { creation.findViewById<View>(R.id.copyLink)?.isShown == true }

            // The seed holds four invoices: the new one is the fifth.
            val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
            val stored = runBlocking { createInvoicesApi(server.url, client).getInvoiceDetails("5", "shop-1").getOrThrow() }
            assertEquals(listOf("Тюльпаны"), stored.products.map { it.name })
        } finally {
            server.shutdown()
        }
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theProductSearchOpenOverARotationLeavesTheFormThatOpensItAgain() {
        val server = MerchantApiServer(File("stubs/server/seed.json")).start()
        try {
            val creation = launch(InvoiceCreationActivity.createIntent(signedInApp(server.url), InvoiceTypeDomain.LINK))
            awaitMain("the creation form") { creation.findViewById<View>(R.id.addProductButton).isShown }
            creation.findViewById<View>(R.id.addProductButton).performClick()
            // Built through a controller rather than launch, so the activity can be recreated as
            // it would be on a rotation.
            val product = Robolectric.buildActivity(InvoiceCreationProductActivity::class.java, creation.awaitStarted("the product screen")).setup()
            val name = { product.get().findViewById<View>(R.id.productName) }
            awaitMain("the product form") { name().isShown }
            name().performClick()
            awaitMain("the product search") { ShadowDialog.getLatestDialog()?.isShowing == true }
            product.recreate()
            // After recreation, the form shows again and the search dialog is no longer showing.
            awaitMain("the product form again") { name().isShown && !ShadowDialog.getLatestDialog().isShowing }
            name().performClick()
            awaitMain("the product search again") { ShadowDialog.getLatestDialog().isShowing }
        } finally {
            server.shutdown()
        }
    }
}
