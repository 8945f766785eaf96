/*
 * Serves one fixed refund record after a configurable delay, through the same interface as the API
 * repository. Every call returns success with the same record whatever refundId and shopId are
 * passed; only the cause text comes from the injected resources.
 */
package ru.quasano.kassa.refunds.refund

import java.math.BigDecimal
import kotlinx.coroutines.delay
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneOffset
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.refunds.model.MonetaryAmountDomain
import ru.quasano.kassa.refunds.model.RefundDetailsDomain
import ru.quasano.kassa.refunds.model.RefundErrorCodeDomain
import ru.quasano.kassa.refunds.model.RefundStateDomain

/**
 * The suppression covers the literal amounts, identifiers and timestamps in the hard-coded record.
 */
@SuppressWarnings("MagicNumber")
internal class MockRefundRepository(
    private var loadingDelay: Long,
    private val resources: Resources
) : RefundRepository {

    override suspend fun loadRefundDetails(
        refundId: String,
        shopId: String
    ): Result<RefundDetailsDomain> {
        // delay suspends the coroutine without blocking its thread; a zero or negative value
        // returns at once.
        delay(loadingDelay)

        // The record has status FAILED with two error codes, and its two timestamps are equal and
        // in UTC.
        return Result.success(
            RefundDetailsDomain(
                id = "1234",
                status = RefundStateDomain.FAILED,
                paymentId = "97234876194",
                amount = MonetaryAmountDomain(BigDecimal("1500"), RUB),
                cause = resources.cause,
                error = listOf(
                    RefundErrorCodeDomain.ILLEGAL_SHOP_ID,
                    RefundErrorCodeDomain.ILLEGAL_AMOUNT
                ),
                createdAt = LocalDateTime.of(2018, Month.NOVEMBER, 19, 17, 5, 7).atOffset(ZoneOffset.UTC),
                updatedAt = LocalDateTime.of(2018, Month.NOVEMBER, 19, 17, 5, 7).atOffset(ZoneOffset.UTC),
                externalId = "108208124",
                login = "customerJohn"
            )
        )
    }

    /**
     * Supplies the cause string from outside the mock.
     */
    data class Resources(val cause: String)
}
