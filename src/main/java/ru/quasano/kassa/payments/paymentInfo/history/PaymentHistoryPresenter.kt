/*
 * Builds a payment's history timeline for display. loadData fetches the payment details from the
 * caching repository for the given id and shopId. getPaymentsHistoryItems flattens those details
 * into refund, receipt and creation entries. toViewModel then turns each entry into a row view
 * model through the injected lambdas. Icons, titles and formatting are supplied as functions, so
 * the presenter holds no resource lookups of its own.
 */
package ru.quasano.kassa.payments.paymentInfo.history

import android.graphics.drawable.Drawable
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentHistoryItemModel
import ru.quasano.kassa.payments.model.PaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.RefundType
import ru.quasano.kassa.payments.model.toPaymentReceiptStatus
import ru.quasano.kassa.payments.model.toRefundType
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryDefaultViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryItemViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryReceiptViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryRefundReceiptViewModel
import ru.quasano.kassa.payments.paymentInfo.history.model.PaymentHistoryRefundViewModel
import ru.quasano.kassa.refunds.model.toMoneraryAmount

internal class PaymentHistoryPresenter(
    private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
    private val getIconForReceipt: (status: PaymentReceiptStatus) -> Drawable,
    private val getIconForPaymentCreation: () -> Drawable,
    private val getIconForRefund: (type: RefundType) -> Drawable,
    private val getIconForClickableObject: () -> Drawable?,
    private val getTextForPaymentReceiptStatus: (status: PaymentReceiptStatus) -> CharSequence,
    private val getTitleForPaymentCreation: () -> CharSequence,
    private val getTitleForRefund: (type: RefundType) -> CharSequence,
    private val formatAmount: (amount: MonetaryAmount) -> CharSequence,
    private val formatDate: (date: OffsetDateTime) -> CharSequence,
    formatFailure: (failure: Failure) -> ScreenErrorContent,
    executors: Executors,
    defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<
        List<PaymentHistoryItemModel>,
        List<PaymentHistoryItemViewModel>,
        PaymentHistoryContract.View,
        PaymentHistoryContract.Presenter>(formatFailure, executors, defaultErrorHandler),
    PaymentHistoryContract.Presenter {

    /**
     * lateinit: reading it before a caller sets it throws UninitializedPropertyAccessException
     * inside loadData.
     */
    override lateinit var shopId: String

    override fun loadData(id: String?): Response<List<PaymentHistoryItemModel>> {
        // A null id throws IllegalArgumentException with this message instead of building params.
        requireNotNull(id) { "id shouldn't be null" }
        val userParams = PaymentsParams(id, shopId)

        // The failure is rewrapped, not returned as is, because the success type changes from
        // PaymentDetailsDomain to a list of history items.
        return when (val paymentDetailsResponse = repository.autoLoad(userParams)) {
            is Response.Result -> Response.Result(getPaymentsHistoryItems(paymentDetailsResponse.value))
            is Response.Fail -> Response.Fail(paymentDetailsResponse.value)
        }
    }

    override fun toViewModel(item: List<PaymentHistoryItemModel>): List<PaymentHistoryItemViewModel> {
        // The when is an expression, so the compiler requires every PaymentHistoryItemModel
        // subtype to be handled here. Receipt rows get no subtitle and a right icon that may be
        // null.
        return item.map {
            when (it) {
                is PaymentHistoryItemModel.Created -> PaymentHistoryDefaultViewModel(
                    leftIcon = getIconForPaymentCreation(),
                    title = getTitleForPaymentCreation(),
                    subtitle = formatDate(it.dateTime),
                    value = formatAmount(it.amount),
                )
                is PaymentHistoryItemModel.Refund -> PaymentHistoryRefundViewModel(
                    refundId = it.refundId,
                    leftIcon = getIconForRefund(it.type),
                    title = getTitleForRefund(it.type),
                    subtitle = formatDate(it.dateTime),
                    value = formatAmount(it.amount),
                )
                is PaymentHistoryItemModel.Receipt -> PaymentHistoryReceiptViewModel(
                    leftIcon = getIconForReceipt(it.status),
                    title = getTextForPaymentReceiptStatus(it.status),
                    subtitle = null,
                    rightIcon = getIconForClickableObject(),
                )
                is PaymentHistoryItemModel.RefundReceipt -> PaymentHistoryRefundReceiptViewModel(
                    refundId = it.refundId,
                    leftIcon = getIconForReceipt(it.status),
                    title = getTextForPaymentReceiptStatus(it.status),
                    subtitle = null,
                    rightIcon = getIconForClickableObject(),
                )
            }
        }
    }

    private fun getPaymentsHistoryItems(details: PaymentDetailsDomain): List<PaymentHistoryItemModel> {
        return mutableListOf<PaymentHistoryItemModel>().apply {
            // Each refund adds a RefundReceipt entry only if the refund has receipt info, followed
            // by its Refund entry. Both entries share the refund's processedAt time.
            details.refunds.forEach { refund ->
                if (refund.receiptInfo != null) {
                    this += PaymentHistoryItemModel.RefundReceipt(
                        refundId = refund.id,
                        dateTime = refund.processedAt,
                        status = refund.receiptInfo.receiptStatus.toPaymentReceiptStatus(),
                    )
                }
                this += PaymentHistoryItemModel.Refund(
                    refundId = refund.id,
                    dateTime = refund.processedAt,
                    type = refund.refundType.toRefundType(),
                    amount = refund.amount.toMoneraryAmount(),
                )
            }

            // Newest refunds first
            if (size > 1) {
                // sortByDescending is stable, so a RefundReceipt stays above its own Refund.
                // Example: A at 10:00 with a receipt and B at 12:00 give the order B-refund,
                // A-receipt, A-refund.
                this.sortByDescending { it.dateTime }
            }

            // These entries are appended after sorting, so the payment receipt and the creation
            // entry always come last, in that order, whatever their timestamps. With no refunds
            // the list is just the optional Receipt followed by Created.
            if (details.receiptInfo != null) {
                this += PaymentHistoryItemModel.Receipt(
                    dateTime = details.createdAt,
                    status = details.receiptInfo.receiptStatus.toPaymentReceiptStatus(),
                )
            }
            this += PaymentHistoryItemModel.Created(
                dateTime = details.createdAt,
                amount = details.amount.toMoneraryAmount(),
            )
        }.toList()
    }

}
