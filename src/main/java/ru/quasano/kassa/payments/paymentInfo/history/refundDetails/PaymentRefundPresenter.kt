/*
 * Shows one refund: loadData fetches a PaymentRefundModel through the repository, and toViewModel
 * turns it into display text using the injected amount and date formatters. Threading, failure
 * formatting and error handling are passed to AbstractScreenPresenter. Before loading, callers
 * must save the payment id and assign shopId.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.payments.model.PaymentRefundModel
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.model.PaymentRefundDetailsViewModel

class PaymentRefundPresenter(
    private val repository: PaymentRefundContract.Repository,
    private val idStorage: PaymentRefundDetailsIdRepository,
    private val formatAmount: (MonetaryAmount) -> CharSequence,
    private val getDateText: (OffsetDateTime) -> CharSequence,
    formatFailure: DefaultFailureFormatter,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<PaymentRefundModel, PaymentRefundDetailsViewModel, PaymentRefundContract.View, PaymentRefundContract.Presenter>(
    formatFailure,
    executors,
    defaultErrorHandler
), PaymentRefundContract.Presenter {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. loadData
     * reads it only when both ids are present.
     */
    override lateinit var shopId: String

    override fun savePaymentDetailId(id: String) {
        idStorage.paymentDetailsId = id
    }

    /**
     * id is the refund id. A null id or an unsaved payment id returns an Unknown failure without
     * calling the repository.
     */
    override fun loadData(id: String?): Response<PaymentRefundModel> {
        val repoId = idStorage.paymentDetailsId
        return if (id != null && repoId != null) {
            repository.getPaymentRefund(id, repoId, shopId)
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }

    /**
     * externalId is shown as orderId. refundType and receiptInfo are not carried into the view
     * model.
     */
    override fun toViewModel(item: PaymentRefundModel): PaymentRefundDetailsViewModel {
        return PaymentRefundDetailsViewModel(
            orderId = item.externalId,
            amount = formatAmount(item.amount),
            processedAt = getDateText(item.processedAt),
            cause = item.cause,
        )
    }
}
