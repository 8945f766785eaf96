/*
 * Returns a fixed refund for the refund details screen without any network call, after blocking
 * for a set delay. The constructor sets the delay, the cause text, the receipt items and whether
 * the call succeeds. All three id arguments are ignored.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails

import java.math.BigDecimal
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.RUB
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentReceiptItem
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.model.ReceiptInfo
import ru.quasano.kassa.payments.model.RefundType

class MockPaymentRefundRepository(
    private var loadingDelay: Long,
    private val resources: Resources,
    private val receiptItems: List<PaymentReceiptItem>,
    private var successful: Boolean = true
) : PaymentRefundContract.Repository {

    override fun getPaymentRefund(refundId: String, paymentId: String, shopId: String): Response<PaymentRefundModel> {
        // Thread.sleep blocks the calling thread, so this must run off the UI thread. A zero delay
        // skips the wait, and a negative one makes sleep throw IllegalArgumentException.
        Thread.sleep(loadingDelay)

        return if (successful) {
            // processedAt is read at call time, so each call returns a new timestamp. The amount
            // is always ten in RUB.
            Response.Result(PaymentRefundModel(
                id = "2000905811596",
                amount = MonetaryAmount(BigDecimal.TEN, RUB),
                processedAt = OffsetDateTime.now(),
                refundType = RefundType.PARTIAL,
                cause = resources.cause,
                externalId = "555472",
                receiptInfo = ReceiptInfo(
                    receiptStatus = PaymentReceiptStatus.PROCESSING,
                    customerContact = "customerContract",
                    fiscalReceiptNumber = "333889190",
                    receiptItems = receiptItems
                )
            ))
        } else {
            // With successful set to false, every call fails with an Unknown technical failure.
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }

    /**
     * Supplies the cause text shown in the returned refund.
     */
    data class Resources(val cause: String)
}
