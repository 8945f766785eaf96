package ru.quasano.kassa.invoices

import android.os.Looper
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneOffset
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.quasano.kassa.core.view.searchScreen.model.SearchResult
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.ApiProductSearchRepository
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Action
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.Effect
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.InvoiceCreationProductContract.State
import ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.di.InvoiceCreationProductModule
import ru.quasano.kassa.invoices.invoiceCreation.model.InvoiceCreationState

/** The product step of invoice creation: a filled form adds the product, a fiscal receipt needs a VAT rate first. */
@RunWith(RobolectricTestRunner::class)
class InvoiceProductEntryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val seen = mutableListOf<Any>()

    @After
    fun stop() = scope.cancel()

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
            for (attempt in 1..300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (seen.size > before && seen.last() != State.Loading) break
                Thread.sleep(10)
            }
        }
        return seen
    }

    @Test
    fun filledProductIsAddedToTheInvoice() {
        val invoice = InvoiceCreationState(fiscalized = false, zoneId = ZoneOffset.UTC)
        val seen = enter(invoice, Action.UpdateTitle(SearchResult.NEW("Роза")), Action.UpdateAmountWithoutDiscount("150"),
            Action.UpdateQuantity("2"), Action.SubmitProduct)

        assertEquals(Effect.CloseScreenWithSuccess, seen.last())
        assertEquals("Роза", invoice.products.single().name)
        assertEquals(300, invoice.products.single().totalAmountWithDiscount.value.toInt())
    }

    @Test
    fun fiscalProductWithoutVatIsRefused() {
        val invoice = InvoiceCreationState(fiscalized = true, zoneId = ZoneOffset.UTC)
        val seen = enter(invoice, Action.UpdateTitle(SearchResult.NEW("Роза")), Action.UpdateAmountWithoutDiscount("150"), Action.SubmitProduct)

        assertEquals(Effect.ShowVatNotFilledError, seen.last())
        assertEquals(emptyList<Any>(), invoice.products)
    }
}
