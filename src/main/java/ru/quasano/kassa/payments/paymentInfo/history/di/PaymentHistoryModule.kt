/*
 * Wires the payment history presenter for Dagger, so the presenter itself never touches the
 * Android Context. Icon and text lookups become lambdas that close over the injected context,
 * while amount and date formatting are passed as extension-function references. Data loading goes
 * through a caching repository keyed by payment parameters.
 */
package ru.quasano.kassa.payments.paymentInfo.history.di

import android.content.Context
import dagger.Module
import dagger.Provides
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatDateTime
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.formatters.getIconForClickableObject
import ru.quasano.kassa.core.model.MonetaryAmount
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.formatters.getIconForPaymentCreation
import ru.quasano.kassa.payments.formatters.getIconForPaymentRefundType
import ru.quasano.kassa.payments.formatters.getIconForReceiptStatus
import ru.quasano.kassa.payments.formatters.getRefundTitle
import ru.quasano.kassa.payments.formatters.getTextForPaymentCreation
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryContract
import ru.quasano.kassa.payments.paymentInfo.history.PaymentHistoryPresenter

@Module
internal class PaymentHistoryModule {

    /**
     * No scope annotation sits on this method, so Dagger calls it and builds a new presenter on
     * every injection of PaymentHistoryContract.Presenter.
     */
    @Provides
    fun providePaymentHistoryPresenter(
        context: Context,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler,
        cachingPaymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        defaultFailureFormatter: DefaultFailureFormatter
    ): PaymentHistoryContract.Presenter {
        // Each lambda holds a reference to the context for as long as the presenter lives, and it
        // resolves its icon or text only when the presenter calls it. Lambdas using "it" pass the
        // presenter's argument straight through, while the creation and clickable-object lambdas
        // ignore any input.
        return PaymentHistoryPresenter(
            repository = cachingPaymentDetailsRepository,
            getIconForReceipt = { getIconForReceiptStatus(context, it) },
            getIconForPaymentCreation = { getIconForPaymentCreation(context) },
            getIconForRefund = { getIconForPaymentRefundType(context, it) },
            getIconForClickableObject = { getIconForClickableObject(context) },
            getTextForPaymentReceiptStatus = { getTextForPaymentReceiptStatus(context, it) },
            getTitleForPaymentCreation = { getTextForPaymentCreation(context) },
            getTitleForRefund = { getRefundTitle(context, it) },
            formatAmount = MonetaryAmount::formatBold,
            formatDate = OffsetDateTime::formatDateTime,
            formatFailure = defaultFailureFormatter,
            executors = executors,
            defaultErrorHandler = defaultErrorHandler
        )
    }
}
