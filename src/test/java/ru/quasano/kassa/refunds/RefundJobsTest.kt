package ru.quasano.kassa.refunds

import java.io.File
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.quasano.kassa.core.api.AuthorizationInterceptor
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.api.createPaymentsApi
import ru.quasano.kassa.payments.model.PaymentStatusDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository
import ru.quasano.kassa.refunds.api.createRefundsApi
import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.model.RefundStateDomain
import ru.quasano.kassa.refunds.model.toRefundListDomainItem
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractorImpl
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import ru.quasano.kassa.refunds.refundCreation.model.toProductItemDomainEntities
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.NonFiscalRefundCreationContract
import ru.quasano.kassa.refunds.refundCreation.nonFiscal.impl.NonFiscalRefundCreationInteractorImpl
import ru.quasano.kassa.stubserver.MerchantApiServer

/** Refund jobs against the merchant API stand-in: by receipt items, by amount, the refund list. */
class RefundJobsTest {

    private val server = MerchantApiServer(File("stubs/server/seed.json")).start()
    private val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor { "Bearer token" }).build()
    private val details = ApiPaymentDetailsRepository(createPaymentsApi(server.url, client))
    private val refundsApi = createRefundsApi(server.url, client)
    private val creation = ApiRefundCreationRepository(refundsApi)


    @After
    fun stop() = server.shutdown()

    private fun load(id: String) = runBlocking { (details.loadPaymentDetails(PaymentsParams(id, "shop-1")) as Response.Result).value }

    @Test
    fun fiscalRefundByQuantityTakesTheItemOffTheReceipt() = runBlocking {
        val products = load("pay-101").refundAvailability.items!!.toProductItemDomainEntities(ProductViewValueType.QUANTITY)
        products[1].value = "1"
        val interactor = FiscalRefundCreationInteractorImpl(failing(), creation, failing(), failing(), failing())

        val action = interactor.createRefund(
            "shop-1", "pay-101", BigDecimal("250.00"), "Не понравилась открытка", products,
            RefundPolicy.BY_QUANTITY, RefundTypeSelection.Type.PARTIAL_BY_QUANTITY
        )

        assertEquals(RefundStateDomain.SUCCESSFUL, (action as FiscalRefundCreationContract.Action.CreateRefundSuccess).refund.status)
        assertEquals("1", load("pay-101").refundAvailability.items!![1].quantity)
    }

    @Test
    fun nonFiscalRefundByAmountLeavesThePaymentPartlyRefunded() = runBlocking {
        val interactor = NonFiscalRefundCreationInteractorImpl(failing(), creation, failing(), failing(), failing())

        val action = interactor.createRefund("shop-1", "pay-104", BigDecimal("1000.00"), "Возврат части заказа")

        assertEquals(BigDecimal("1000.00"), (action as NonFiscalRefundCreationContract.Action.CreateRefundSuccess).refund.amount.value)
        assertEquals(PaymentStatusDomain.REFUNDED_PARTIALLY, load("pay-104").paymentStatus)
    }

    @Test
    fun refundListShowsTheNewRefundFirst() = runBlocking {
        NonFiscalRefundCreationInteractorImpl(failing(), creation, failing(), failing(), failing())
            .createRefund("shop-1", "pay-109", BigDecimal("200.00"), "Ошибка в заказе")

        val list = refundsApi.getRefunds("shop-1", 10, null).getOrThrow().items.map { it.toRefundListDomainItem() }

        assertEquals(listOf("200.00", "1000.00"), list.map { it.amount.value.toPlainString() })
        assertEquals("Ошибка в заказе", list.first().cause)
    }

    /** A repository whose every call fails: no counterparty is selected, so the lifecycle id sent is empty. */
    private inline fun <reified T> failing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Response.Fail(Failure.TechnicalFailure.Unknown()) } as T
}
