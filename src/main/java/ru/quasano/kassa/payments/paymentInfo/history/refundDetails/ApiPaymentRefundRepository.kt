/*
 * Finds one refund among a payment's details and maps it to a PaymentRefundModel. The payment
 * details come from the injected caching repository: its cached value first, then a load keyed by
 * payment and shop ids. Only a Response.Result counts as data, so a failed or missing response
 * falls through.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails

import javax.inject.Inject
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.toReceipInfo
import ru.quasano.kassa.payments.model.toRefundType
import ru.quasano.kassa.refunds.model.toMoneraryAmount

class ApiPaymentRefundRepository @Inject constructor(private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>) :
    PaymentRefundContract.Repository {

    /**
     * Missing payment details and an unknown refundId both give a ResponseParsingFailure. The
     * model's id is taken from the refundId argument.
     */
    override fun getPaymentRefund(refundId: String, paymentId: String, shopId: String): Response<PaymentRefundModel> {
        // Cached payment details are used first, otherwise they are loaded
        val paymentDetails = (repository.loadCache() as? Response.Result<PaymentDetailsDomain>)?.value
            ?: (repository.autoLoad(PaymentsParams(paymentId, shopId)) as? Response.Result<PaymentDetailsDomain>)?.value
        // A null or empty refunds list gives null here. If several refunds share the id,
        // firstOrNull picks the first.
        val refund = paymentDetails?.refunds
            ?.firstOrNull { refund -> refund.id == refundId }
        return if (refund === null) {
            Response.Fail(Failure.TechnicalFailure.NetworkFailure.ResponseParsingFailure())
        } else {
            Response.Result(
                PaymentRefundModel(
                    id = refundId,
                    amount = refund.amount.toMoneraryAmount(),
                    cause = refund.cause,
                    refundType = refund.refundType.toRefundType(),
                    externalId = refund.externalId,
                    processedAt = refund.processedAt,
                    receiptInfo = refund.receiptInfo?.toReceipInfo()
                )
            )
        }
    }

}
