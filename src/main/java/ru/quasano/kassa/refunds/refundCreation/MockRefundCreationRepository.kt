/*
 * Returns one fixed refund after a suspend delay and ignores the given params entirely. Every
 * field is hard-coded except cause, which comes from the Resources passed in at construction. The
 * result is always Response.Result, so this repository never produces a Response.Fail.
 */
package ru.quasano.kassa.refunds.refundCreation

import java.math.BigDecimal
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.refunds.api.CreateRefundParams
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain
import ru.quasano.kassa.refunds.model.RefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.RefundStateDomain
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain

internal class MockRefundCreationRepository(
    private var loadingDelay: Long,
    private val resources: Resources,
) : RefundCreationRepository {

    override suspend fun createRefund(params: CreateRefundParams): Response<RefundCreateDomain> {
        // delay suspends the coroutine without blocking the thread, so callers stay in their
        // loading state for loadingDelay milliseconds. A zero or negative value resumes
        // immediately.
        delay(loadingDelay)
        return Response.Result(
            RefundCreateDomain(
                id = "1234",
                status = RefundStateDomain.SUCCESSFUL,
                paymentId = "97234876194",
                amount = MonetaryAmountDomain(
                    value = BigDecimal("1500"),
                    currency = RUB
                ),
                cause = resources.cause,
                error = listOf(RefundErrorCodeDomain.ILLEGAL_SHOP_ID, RefundErrorCodeDomain.ILLEGAL_AMOUNT),
                externalId = "108208124",
                createdAt = LocalDateTime.of(2018, Month.NOVEMBER, 19, 17, 5, 7)
                    .atOffset(ZoneOffset.UTC),
                updatedAt = LocalDateTime.of(2018, Month.NOVEMBER, 19, 17, 5, 7)
                    .atOffset(ZoneOffset.UTC),
                login = "ym-test-login"
            )
        )
    }

    /**
     * Holds the text placed in the returned refund's cause field. It is supplied by whoever
     * constructs the repository.
     */
    data class Resources(val cause: String)
}
