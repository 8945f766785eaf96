/*
 * Runs the payment repositories against a MerchantApiServer seeded from stubs/server/seed.json.
 * Calls go through createPaymentsApi with an OkHttp client whose interceptor adds the
 * authorization header. The server is started in a field initializer and shut down in @After, and
 * JUnit creates a new instance per test, so each test starts from the seed and a capture or cancel
 * never leaks into another test. The companion switches the JVM default zone to UTC for the whole
 * class and restores it afterwards. The tests cover status-filtered listing and its empty-search
 * failure, details mapping, capture followed by a refused second capture, and cancel.
 */
package ru.quasano.kassa.payments

import java.io.File
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.InvalidPaymentStatusFailure
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.model.BankCardPaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentStatusDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentList.ApiPaymentListRepository
import ru.quasano.kassa.payments.paymentList.model.PaymentListFailure
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.ApiCancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.ApiCapturePaymentRepository
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository
import ru.quasano.kassa.payments.repositories.paymentFilters.CurrentPaymentFiltersRepository
import ru.quasano.kassa.stubserver.MerchantApiServer

/** Payment jobs against the merchant API stand-in: list with a filter, details, capture, cancel. */
class PaymentJobsTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private val api = createPaymentsApi(
        server.url,
        OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
    )
    private val details = ApiPaymentDetailsRepository(api)

    @After
    fun stop() = server.shutdown()

    companion object {
        // Read when the companion is initialised, before utcMachine replaces the default, so
        // restoreZone can put the original back.
        private val machineZone = TimeZone.getDefault()

        /** The machine runs at UTC, off the user's Moscow time that the stand-in's times keep. */
        @BeforeClass @JvmStatic fun utcMachine() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

        @AfterClass @JvmStatic fun restoreZone() = TimeZone.setDefault(machineZone)
    }

    /**
     * Builds a proxy implementing T whose every method returns answer(), whatever the arguments.
     * It only suits interfaces whose called methods can all return that one value.
     */
    private inline fun <reified T> stub(crossinline answer: () -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    /**
     * Blocks on the suspend call and casts to Response.Result. A Fail response makes the cast
     * throw, which fails the calling test.
     */
    private fun load(id: String): PaymentDetailsDomain = runBlocking {
        (details.loadPaymentDetails(PaymentsParams(id, "shop-1")) as Response.Result).value
    }

    @Test
    fun listIsFilteredByStatusAndAnEmptySearchSaysSo() = runBlocking {
        val shop = ShopItem("shop-1", "Цветы", ShopState.ENABLED, false, ShopFiscalization(ShopFiscalizationState.ENABLED))
        // Filters on status WAITING_FOR_CAPTURE only, with no types and no dates. The same object
        // is mutated below to add a search query.
        val filters = CurrentPaymentFiltersRepository(
            PaymentFiltersModel(emptyList(), listOf(PaymentStatus.WAITING_FOR_CAPTURE), null, null, null, null, null), null
        )
        // Both collaborators answer every call with a Result: the first with the shop, the second
        // with a bare Any().
        val list = ApiPaymentListRepository(api, stub { Response.Result(shop) }, stub { Response.Result(Any()) }, filters)

        val page = (list.getPage(null, 20) as Response.Result).value.data
        // Of the seeded payments, pay-102 and pay-103 are the two waiting for capture, and they
        // come back in this order.
        assertEquals(listOf("pay-102", "pay-103"), page.map { it.id })
        assertTrue(page.all { it.status == PaymentStatus.WAITING_FOR_CAPTURE })

        // The query goes into the same filters object the repository holds. The next getPage
        // therefore searches with it and reports the dedicated failure rather than an empty page.
        filters.query = "нет такого"
        assertEquals(Response.Fail(PaymentListFailure.EmptyListWithFiltersAndSearchFailure), list.getPage(null, 20))
    }

    @Test
    fun detailsCarryMethodReceiptAndRefundAvailability() {
        val payment = load("pay-101")

        assertEquals(BigDecimal("3000.00"), payment.amount.value)
        assertEquals("4242", (payment.paymentMethodInfo as BankCardPaymentDetailsDomain).card?.last)
        assertEquals(2, payment.receiptInfo?.receiptItems?.size)
        assertTrue(payment.refundAvailability.full)
    }

    @Test
    fun captureSucceedsOnceThenTheStatusRuleRefuses() = runBlocking {
        val capture = ApiCapturePaymentRepository(api)

        // capture returns a Kotlin Result, and getOrThrow rethrows its failure, so a failed
        // capture fails the test here.
        capture.capture("pay-102", "shop-1").getOrThrow()
        val captured = load("pay-102")
        assertEquals(PaymentStatusDomain.SUCCEEDED, captured.paymentStatus)
        // Only offsets are compared, because the capture time is the moment of the call. With the
        // machine at UTC, both timestamps must still come back at one offset.
        assertEquals("seeded creation and capture just now at one offset", captured.createdAt.offset, captured.updatedAt?.offset)
        // A second capture of a payment that already succeeded fails. toFailure maps the error to
        // InvalidPaymentStatusFailure.
        assertEquals(InvalidPaymentStatusFailure, capture.capture("pay-102", "shop-1").exceptionOrNull()?.toFailure())
    }

    @Test
    fun cancelLeavesThePaymentCanceled() = runBlocking {
        // The status is then checked by reloading the details, not from the cancel response.
        ApiCancelPaymentRepository(api).cancel("pay-103", "shop-1").getOrThrow()

        assertEquals(PaymentStatusDomain.CANCELED, load("pay-103").paymentStatus)
    }
}
