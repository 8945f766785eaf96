/*
 * Loads a payment's details through a caching repository and turns the receipt of that payment, or
 * of one of its refunds, into a list of line view models. setReceiptDataAndLoad writes the payment
 * and refund ids into the shared receipt repository and then starts the base presenter's load.
 * That load calls loadData and passes its result through toViewModel. Injected text and icon
 * lambdas keep formatting outside the presenter. shopId must be set before loading.
 */
package ru.quasano.kassa.payments.paymentReceipt.goods

import android.graphics.drawable.Drawable
import java.math.BigDecimal
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentMode
import ru.quasano.kassa.payments.model.PaymentSubject
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.ReceiptInfoDomain
import ru.quasano.kassa.payments.model.toPaymentMode
import ru.quasano.kassa.payments.model.toPaymentSubject
import ru.quasano.kassa.payments.paymentReceipt.goods.model.PaymentReceiptAdditionalInfoViewModel
import ru.quasano.kassa.payments.paymentReceipt.goods.model.PaymentReceiptViewModel
import ru.quasano.kassa.refunds.model.toMoneraryAmount

internal class PaymentReceiptGoodsPresenter(
    private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val internalReceiptRepository: PaymentReceiptRepository,
    private val getQuantityText: (quantity: BigDecimal, price: MonetaryAmount, vatText: String?) -> CharSequence,
    private val getPaymentModeText: (paymentMode: PaymentMode?) -> CharSequence?,
    private val getPaymentSubjectText: (paymentSubject: PaymentSubject?) -> CharSequence?,
    private val getAdditionalInfoIcon: () -> Drawable,
    private val getPriceText: (price: MonetaryAmount) -> CharSequence,
    formatFailure: (failure: Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) :
    AbstractScreenPresenter<ReceiptInfoDomain, List<PaymentReceiptViewModel>, PaymentReceiptGoodsContract.View, PaymentReceiptGoodsContract.Presenter>(
        formatFailure, executors, defaultErrorHandler
    ),
    PaymentReceiptGoodsContract.Presenter {

    /**
     * Because it is lateinit, reading it in loadData before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var shopId: String

    /**
     * The id argument is ignored, and the payment id comes from the receipt repository. A failed
     * fetch keeps its failure, and a missing receipt becomes an unknown technical failure.
     */
    override fun loadData(id: String?): Response<ReceiptInfoDomain> {
        return when (val response =
            repository.autoLoad(PaymentsParams(internalReceiptRepository.paymentId, shopId))) {
            is Response.Fail -> Response.Fail(response.value)
            is Response.Result -> {
                // With a refund id set, the receipt of that refund is shown instead of the payment's own receipt
                (if (internalReceiptRepository.refundId != null) {
                    // If no refund matches the id, or the matching refund has no receipt, the
                    // result is null and turns into a failure below.
                    response.value.refunds.firstOrNull { it.id == internalReceiptRepository.refundId }?.receiptInfo
                } else response.value.receiptInfo)
                    ?.let { Response.Result(it) }
                    ?: Response.Fail(Failure.TechnicalFailure.Unknown())
            }
        }
    }

    override fun setReceiptDataAndLoad(paymentId: String, refundId: String?) {
        // The ids are written inside the same async block before load runs, so loadData reads the
        // new values.
        async {
            internalReceiptRepository.apply {
                this.paymentId = paymentId
                this.refundId = refundId
            }

            load()
        }
    }

    /**
     * Line price is quantity times unit amount, for example 3 × 150.00 gives 450.00 in the item's
     * currency. The quantity text gets the unit amount and the VAT text.
     */
    override fun toViewModel(item: ReceiptInfoDomain): List<PaymentReceiptViewModel> {
        return item.receiptItems.map {
            PaymentReceiptViewModel(
                title = it.title,
                quantity = getQuantityText(it.quantity, it.amount.toMoneraryAmount(), it.vat),
                price = getPriceText(
                    MonetaryAmount(
                        value = it.quantity * it.amount.value,
                        currency = it.amount.currency
                    )
                ),
                additionalInfo = if (it.paymentSubject != null || it.paymentMode != null) {
                    // This is built when the item has a payment subject or a payment mode. Either
                    // one may still be null, and its text lambda then receives null.
                    PaymentReceiptAdditionalInfoViewModel(
                        additionalInfoIcon = getAdditionalInfoIcon(),
                        paymentMode = getPaymentModeText(
                            it.paymentMode?.toPaymentMode()
                        ),
                        paymentSubject = getPaymentSubjectText(it.paymentSubject?.toPaymentSubject())
                    )
                } else null
            )
        }
    }
}
