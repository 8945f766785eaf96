/*
 * Loads one receipt and turns it into the model for the details screen. setReceiptDataAndLoad
 * stores the payment and refund ids on the shared PaymentReceiptRepository and then calls load
 * inside async. loadData reads those ids back, together with shopId, to fetch payment details
 * through the caching repository. From that result it picks either the matching refund's receipt
 * or the payment's own, and toViewModel maps it to status text, status icon, customer contact and
 * fiscal receipt number. shopId and the ids must be set before any load, because loadData depends
 * on all of them.
 */
package ru.quasano.kassa.payments.paymentReceipt.details

import android.graphics.drawable.Drawable
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.ReceiptInfoDomain
import ru.quasano.kassa.payments.model.toPaymentReceiptStatus
import ru.quasano.kassa.payments.paymentReceipt.details.model.PaymentReceiptDetailsViewModel
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository

internal class PaymentReceiptDetailsPresenter(
    private val getTextForReceiptStatus: (PaymentReceiptStatus) -> CharSequence,
    private val getIconForReceiptStatus: (PaymentReceiptStatus) -> Drawable,
    private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val internalReceiptRepository: PaymentReceiptRepository,
    formatFailure: (Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<ReceiptInfoDomain, PaymentReceiptDetailsViewModel, PaymentReceiptDetailsContract.View, PaymentReceiptDetailsContract.Presenter>(
    formatFailure,
    executors,
    defaultErrorHandler
), PaymentReceiptDetailsContract.Presenter {

    /**
     * This is lateinit, so reading it in loadData before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var shopId: String

    override fun loadData(id: String?): Response<ReceiptInfoDomain> {
        // The selected refund's receipt when a refund id is set, otherwise the payment's own receipt
        return when (val paymentDetailsDomain: Response<PaymentDetailsDomain> =
            repository.autoLoad(PaymentsParams(internalReceiptRepository.paymentId, shopId))) {
            is Response.Result -> if (internalReceiptRepository.refundId != null) {
                // With refundId "r2" and refunds r1 and r2, r2's receiptInfo is returned. An
                // unmatched id, or a refund without receiptInfo, yields an Unknown technical
                // failure.
                paymentDetailsDomain.value.refunds
                    .firstOrNull { it.id == internalReceiptRepository.refundId }?.receiptInfo
                    ?.let { Response.Result(it) } ?: Response.Fail(Failure.TechnicalFailure.Unknown())
            } else {
                // A payment without receiptInfo is also reported as an Unknown technical failure.
                paymentDetailsDomain.value.receiptInfo?.let { Response.Result(it) }
                    ?: Response.Fail(Failure.TechnicalFailure.Unknown())
            }
            is Response.Fail -> Response.Fail(paymentDetailsDomain.value)
        }
    }

    override fun setReceiptDataAndLoad(paymentId: String, refundId: String?) {
        // The ids are written inside the same async block before load is called, so that load sees
        // the new pair.
        async {
            internalReceiptRepository.paymentId = paymentId
            internalReceiptRepository.refundId = refundId
            load()
        }
    }

    override fun toViewModel(item: ReceiptInfoDomain): PaymentReceiptDetailsViewModel {
        // The status is converted twice, once for the text and once for the icon.
        return PaymentReceiptDetailsViewModel(
            getTextForReceiptStatus(item.receiptStatus.toPaymentReceiptStatus()),
            getIconForReceiptStatus(item.receiptStatus.toPaymentReceiptStatus()),
            item.customerContact,
            item.fiscalReceiptNumber
        )
    }
}
