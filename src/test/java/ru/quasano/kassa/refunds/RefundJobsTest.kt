/*
 * Runs refund jobs end to end against a MerchantApiServer: a fiscal refund by receipt items
 * through its screen, refund details layout, a non-fiscal refund by amount, and the refund list.
 * Each instance starts its own seeded server, and every repository and API is built on one client
 * that adds the Authorization header. After each change, the tests read the payment or refund list
 * back from the server to check its effect. Screen tests launch activities under the real App and
 * use awaitMain to wait for the loaded content.
 */
package ru.quasano.kassa.refunds

import android.view.View
import android.view.ViewGroup
import java.io.File
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import ru.evtatia.sdk.gui.widget.TextInputView
import ru.quasano.kassa.App
import ru.quasano.kassa.R
import ru.quasano.kassa.awaitMain
import ru.quasano.kassa.awaitStarted
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.launch
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.model.PaymentStatusDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository
import ru.quasano.kassa.refunds.api.createRefundsApi
import ru.quasano.kassa.refunds.model.toRefundListDomainItem
import ru.quasano.kassa.refunds.refund.view.RefundActivity
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.SuccessRefundCreationActivity
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.FiscalRefundActivity
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractorImpl
import ru.quasano.kassa.signedInApp
import ru.quasano.kassa.stubserver.MerchantApiServer
import ru.quasano.kassa.withText

/** Refund jobs against the merchant API stand-in: by receipt items, by amount, the refund list. */
@RunWith(RobolectricTestRunner::class)
class RefundJobsTest {

    /**
     * Started per test instance, so each test sees the seed unchanged by other tests.
     */
    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    /**
     * Every request carries a fixed bearer token through AuthorizationInterceptor.
     */
    private val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
    /**
     * Used by load to read payments back after a refund.
     */
    private val details = ApiPaymentDetailsRepository(createPaymentsApi(server.url, client))
    private val refundsApi = createRefundsApi(server.url, client)
    /**
     * The only real dependency given to the non-fiscal interactors below.
     */
    private val creation = ApiRefundCreationRepository(refundsApi)


    /**
     * Shuts down the server this instance started.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Reads a payment of shop-1 from the server. The cast fails the test if the request fails.
     */
    private fun load(id: String) = runBlocking { (details.loadPaymentDetails(PaymentsParams(id, "shop-1")) as Response.Result).value }

    /**
     * The application is the real App, created lazily under LazyApplication, with signedInApp
     * pointing it at this server.
     */
    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun fiscalRefundByQuantityTakesTheItemOffTheReceipt() {
        val app = signedInApp(server.url)
        // Opens the fiscal refund screen for payment pay-101 of shop-1.
        val screen = launch(FiscalRefundActivity.createIntent(app, "pay-101", "shop-1"))
        // Waits until the receipt's items are on screen.
        awaitMain("the receipt's items") { screen.window.decorView.withText("Открытка") != null }
        // One of the two cards goes back.
        screen.findViewById<ViewGroup>(R.id.productList).getChildAt(1).findViewById<TextInputView>(R.id.valueView).editText.setText("1")
        // Submits the refund.
        screen.findViewById<View>(R.id.actionButton).performClick()

        // The refund succeeded only if the success screen is the next activity started.
        assertEquals(SuccessRefundCreationActivity::class.java.name, screen.awaitStarted("the refund's outcome").component?.className)
        // The server now has one of that item's units left to refund.
        assertEquals("1", load("pay-101").refundAvailability.items!![1].quantity)
    }

    @Test
    @Config(application = App::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun refundDetailsShowTheStatusBelowTheBarAndTheCause() {
        // Opens the details of refund-1 once the app is signed in against this server.
        val screen = launch(RefundActivity.createIntent(signedInApp(server.url), "refund-1", "shop-1"))
        awaitMain("the refund") { screen.window.decorView.withText("Замена цветов в композиции") != null }
        // Reads a view's top edge in window coordinates.
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val bar = screen.findViewById<View>(R.id.appBar)
        // The status text must start at or below the bottom edge of the app bar, so it is never
        // drawn under the bar.
        assertTrue(top(screen.window.decorView.withText("Выполнен")!!) >= top(bar) + bar.height)
    }

    @Test
    fun nonFiscalRefundByAmountLeavesThePaymentPartlyRefunded() = runBlocking {
        // Only creation is real, and the other dependencies fail every call.
        val interactor = NonFiscalRefundCreationInteractorImpl(failing(), creation, failing(), failing(), failing())

        // Refunds 1000.00 of payment pay-104 with a reason.
        val action = interactor.createRefund("shop-1", "pay-104", BigDecimal("1000.00"), "Возврат части заказа")

        // The created refund carries exactly the requested amount.
        assertEquals(BigDecimal("1000.00"), (action as NonFiscalRefundCreationContract.Action.CreateRefundSuccess).refund.amount.value)
        // The server now reports the payment as partly refunded.
        assertEquals(PaymentStatusDomain.REFUNDED_PARTIALLY, load("pay-104").paymentStatus)
    }

    @Test
    fun refundListShowsTheNewRefundFirst() = runBlocking {
        // Creates a 200.00 refund on pay-109 before the list is read.
        NonFiscalRefundCreationInteractorImpl(failing(), creation, failing(), failing(), failing())
            .createRefund("shop-1", "pay-109", BigDecimal("200.00"), "Ошибка в заказе")

        // Reads the first page of up to ten refunds straight from the API and maps them to list
        // items.
        val list = refundsApi.getRefunds("shop-1", 10, null).getOrThrow().items.map { it.toRefundListDomainItem() }

        // The new refund comes first, followed by the 1000.00 refund that is already in the seed,
        // since every test gets a fresh server.
        assertEquals(listOf("200.00", "1000.00"), list.map { it.amount.value.toPlainString() })
        // The list item keeps the reason given at creation.
        assertEquals("Ошибка в заказе", list.first().cause)
    }

    /** A repository whose every call fails: no counterparty is selected, so the lifecycle id sent is empty. */
    private inline fun <reified T> failing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Response.Fail(Failure.TechnicalFailure.Unknown()) } as T
}
