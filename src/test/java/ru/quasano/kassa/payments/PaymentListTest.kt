package ru.quasano.kassa.payments

import com.jakewharton.threetenabp.AndroidThreeTen
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.quasano.kassa.auth.Now
import ru.quasano.kassa.auth.PassErrors
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.model.ListDataItemViewModel
import ru.quasano.kassa.core.arch.model.ListDataViewModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.formatters.getIconForPaymentOptionType
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository
import ru.quasano.kassa.payments.paymentList.PaymentListContract
import ru.quasano.kassa.payments.paymentList.di.PaymentListModule
import ru.quasano.kassa.payments.paymentList.model.DataPaymentListItemViewModel
import ru.quasano.kassa.payments.repositories.paymentFilters.CurrentPaymentFiltersRepository
import ru.quasano.kassa.timezone.storage.MockTimeZoneStorage

/** The payments page of the operations tab in demo mode: the list follows the filters, search needs four characters. */
@RunWith(RobolectricTestRunner::class)
class PaymentListTest {

    private val context = RuntimeEnvironment.getApplication().also { AndroidThreeTen.init(it) }
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> stub(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args?.toList().orEmpty()) } as T

    private val filters = CurrentPaymentFiltersRepository(
        PaymentFiltersModel(listOf(PaymentType.SBP), listOf(PaymentStatus.CANCELED), null, null, null, null, null), null
    )
    private val presenter = PaymentListModule().providePaymentListPresenter(
        context,
        Now,
        PassErrors,
        object : MockRepository { override var useMocks = true },
        stub { name, _ -> if (name == "getSelectedShop") Response.Result(ShopItem("shop-7", "Цветы", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))) else null },
        filters,
        ApiPaymentListRepository(createPaymentsApi("http://localhost/", OkHttpClient()), stub { _, _ -> null }, stub { _, _ -> null }, filters),
        MockTimeZoneStorage()
    ).apply { attachView(stub<PaymentListContract.View> { name, args -> calls += name to args; null }) }

    private fun shownRows() = ((calls.last { it.first == "showList" }.second[0] as ListDataViewModel<*>).items)
        .mapNotNull { (it as? ListDataItemViewModel<*>)?.data as? DataPaymentListItemViewModel }

    @Test
    fun listFollowsTheFiltersAndARowOpensThePaymentOfTheSelectedShop() {
        presenter.forceNewLoad()

        val rows = shownRows()
        assertEquals(true, rows.isNotEmpty())
        assertEquals(setOf(getTextForPaymentStatus(context, PaymentStatus.CANCELED)), rows.map { it.paymentStateText }.toSet())
        assertEquals(setOf(getIconForPaymentOptionType(PaymentType.SBP)), rows.map { it.paymentOptionIcon }.toSet())

        presenter.onPaymentSelected(rows[0].id)
        assertEquals("showPayment" to listOf(rows[0].id, "shop-7"), calls.last())
    }

    @Test
    fun searchShorterThanFourCharactersOnlyHintsAndAClearedSearchReloads() {
        presenter.sumbitQuery("роз")
        assertEquals(listOf("showNotEnoughCharactersForSeach"), calls.map { it.first })
        assertEquals("роз", filters.query)
        presenter.sumbitQuery("роз")
        assertEquals(1, calls.size)

        presenter.sumbitQuery(null)
        assertEquals(listOf("showList", "showList"), calls.drop(1).map { it.first })
        assertEquals(null, filters.query)
    }
}
