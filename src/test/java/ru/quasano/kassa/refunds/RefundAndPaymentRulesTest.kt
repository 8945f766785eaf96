/*
 * Checks payment and refund rules that need no server: which filters go into a payment query, how
 * status and error texts map, and which products a fiscal refund sends. Robolectric supplies the
 * resources that the text formatters read. The fiscal interactor gets dynamic-proxy stubs for the
 * collaborators these tests do not exercise, plus a RefundCreationRepository that hands each
 * request to a lambda. The lambdas record the params and answer with a failure, so the tests check
 * what would be sent rather than what comes back.
 */
package ru.quasano.kassa.refunds

import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.api.toQueryMap
import ru.quasano.kassa.payments.formatters.getPaymentErrorTexts
import ru.quasano.kassa.payments.formatters.getPaymentStatusFromString
import ru.quasano.kassa.payments.formatters.getTextForPaymentStatus
import ru.quasano.kassa.payments.model.PaymentErrorCode
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentStatus
import ru.quasano.kassa.payments.model.PaymentType
import ru.quasano.kassa.refunds.api.CreateRefundParams
import ru.quasano.kassa.refunds.model.RefundPolicy
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.fiscal.FiscalRefundCreationContract.Action
import ru.quasano.kassa.refunds.refundCreation.fiscal.impl.FiscalRefundCreationInteractorImpl
import ru.quasano.kassa.refunds.refundCreation.fiscal.view.ProductViewValueType
import ru.quasano.kassa.refunds.refundCreation.model.ProductItemDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundTypeSelection
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class RefundAndPaymentRulesTest {

    /**
     * Currency for every monetary amount in these tests.
     */
    private val rub = Currency.getInstance("RUB")

    @Test
    fun filterSendsOnlyWhatNarrowsTheList() {
        // Every type and every status selected, with no dates or amounts: a filter that narrows
        // nothing.
        val all = PaymentFiltersModel(PaymentType.values().toList(), PaymentStatus.values().toList(), null, null, null, null, null)
        val narrow = all.copy(
            paymentType = listOf(PaymentType.BANK_CARD),
            from = OffsetDateTime.of(2026, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC),
            amountMin = MonetaryAmount(BigDecimal("100"), rub)
        )

        // Such a filter adds nothing to the query.
        assertEquals(emptyMap<String, String>(), all.toQueryMap())
        // Only the narrowed fields are sent. The type goes as its API name, the start moment as a
        // bare date, and the minimum amount as a plain number.
        assertEquals(mapOf("paymentType" to "BankCard", "dateFrom" to "2026-03-05", "amountMin" to "100"), narrow.toQueryMap())
    }

    @Test
    fun statusTextsReadBackAndUnknownErrorsReadAsAGeneralDecline() {
        val context = RuntimeEnvironment.getApplication()
        (PaymentStatus.values().toList() - PaymentStatus.UNKNOWN).forEach {
            assertEquals(it, getPaymentStatusFromString(context, getTextForPaymentStatus(context, it)))
        }
        // An unknown error code shows the same texts as a general decline.
        assertEquals(getPaymentErrorTexts(context, PaymentErrorCode.GENERAL_DECLINE), getPaymentErrorTexts(context, PaymentErrorCode.UNKNOWN))
    }

    @Test
    fun fiscalRefundSendsOnlyItemsWithSomethingToRefund() = runBlocking {
        // Params of every createRefund call, in call order.
        val sent = mutableListOf<CreateRefundParams>()
        // Each call is recorded and then fails, and the failure is ignored because only the sent
        // params are checked.
        val interactor = interactor { sent += it; Response.Fail(Failure.TechnicalFailure.Unknown()) }
        // Descriptions come out as "a1" and "a0". The second product has no quantity and a zero
        // sum.
        val byQuantity = listOf(product("1", ProductViewValueType.QUANTITY), product(null, ProductViewValueType.QUANTITY))
        // Descriptions come out as "a5" and "a0". Only the first product has a sum to refund.
        val bySum = listOf(product(null, ProductViewValueType.AMOUNT, BigDecimal("5")), product(null, ProductViewValueType.AMOUNT))

        // A partial refund by quantity, recorded as sent[0].
        interactor.createRefund("s", "p", BigDecimal.TEN, null, byQuantity, RefundPolicy.BY_QUANTITY, RefundTypeSelection.Type.PARTIAL_BY_QUANTITY)
        // A partial refund by sum, recorded as sent[1].
        interactor.createRefund("s", "p", BigDecimal("5"), null, bySum, RefundPolicy.PRODUCT_DISCOUNT, RefundTypeSelection.Type.PARTIAL_BY_SUM)

        // Of the two quantity products, only the one with quantity "1" reaches the receipt.
        assertEquals(listOf("a1"), sent[0].receipt!!.items.map { it.description })
        // Of the two sum products, only the one with a sum of 5 reaches the receipt.
        assertEquals(listOf("a5"), sent[1].receipt!!.items.map { it.description })
    }

    @Test
    fun insufficientBalanceAsksForARefill() = runBlocking {
        // Every refund request fails with insufficient funds of 150 RUB.
        val interactor = interactor { Response.Fail(Failure.InsufficientFundsRuleFailure.InsufficientFundsFailure(MonetaryAmount(BigDecimal("150"), rub))) }

        // A full refund with no products and no refund policy.
        val action = interactor.createRefund("s", "p", BigDecimal.TEN, "c", emptyList(), null, RefundTypeSelection.Type.FULL)

        // The failure turns into LoadInsufficientFunds carrying the 150 from the failure and the
        // shop and the fourth argument passed in.
        assertEquals(Action.LoadInsufficientFunds(BigDecimal("150"), "", "s", "c", true), action)
    }

    /**
     * Builds a product whose description is "a" plus its value, or plus its sum when there is no
     * value. For example, product(null, AMOUNT, 5) gets "a5", and product(null, QUANTITY) gets
     * "a0" from the zero default sum.
     */
    private fun product(value: String?, type: ProductViewValueType, sum: BigDecimal = BigDecimal.ZERO) = ProductItemDomain(
        value, type, sum, "a${value ?: sum.toPlainString()}", "2", MonetaryAmount(BigDecimal.TEN, rub), 1, "", MonetaryAmount(BigDecimal.TEN, rub), null, null
    )

    /**
     * Only the creation repository passed in here sees real requests. The third dependency answers
     * with capabilities for shop "s", and the others always fail.
     */
    private fun interactor(create: (CreateRefundParams) -> Response.Fail) = FiscalRefundCreationInteractorImpl(
        stub { Response.Fail(Failure.TechnicalFailure.Unknown()) },
        object : RefundCreationRepository {
            // Hands the request to the test's lambda and returns its failure.
            override suspend fun createRefund(params: CreateRefundParams) = create(params)
        },
        stub { Response.Result(ShopCapabilities("s", false, false, false, false, true, true)) },
        stub { Response.Fail(Failure.TechnicalFailure.Unknown()) },
        stub { Response.Fail(Failure.TechnicalFailure.Unknown()) }
    )

    /**
     * A dynamic proxy of the interface T on which every method returns answer(). Reification lets
     * T's class be read at runtime.
     */
    private inline fun <reified T> stub(crossinline answer: () -> Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T
}
