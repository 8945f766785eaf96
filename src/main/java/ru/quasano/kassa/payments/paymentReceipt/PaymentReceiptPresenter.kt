/*
 * Loads payment details through a caching repository keyed by payment id and shop id, and turns
 * the result into the receipt screen's page list.
 */
package ru.quasano.kassa.payments.paymentReceipt

import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.arch.presenters.AbstractScreenPresenter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams

internal class PaymentReceiptPresenter(
        private val repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        formatFailure: (Failure) -> ScreenErrorContent,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler
) : AbstractScreenPresenter<PaymentDetailsDomain, PaymentReceiptViewModel, PaymentReceiptContract.View, PaymentReceiptContract.Presenter>(
        formatFailure, executors, defaultErrorHandler
), PaymentReceiptContract.Presenter {

    /**
     * Must be set before load runs, or reading it in loadData throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var shopId: String


    override fun loadData(id: String?): Response<PaymentDetailsDomain> {
        // The id is paired with the current shop id; a null id fails fast.
        return repository.autoLoad(PaymentsParams(requireNotNull(id) { "id shouldn't be null" }, shopId))
    }

    /**
     * Ignores the loaded details and always returns the details and goods tabs in that order,
     * which the activity's page-change listener expects by position.
     */
    override fun toViewModel(item: PaymentDetailsDomain): PaymentReceiptViewModel {
        return PaymentReceiptViewModel(listOf(PaymentReceiptContract.Page.DETAILS, PaymentReceiptContract.Page.GOODS))
    }
}
