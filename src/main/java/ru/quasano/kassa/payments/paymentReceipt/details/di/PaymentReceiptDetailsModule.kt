/*
 * Wires the receipt details presenter for Dagger. The status text, status icon and failure
 * formatters are wrapped in lambdas that capture the Context, so the presenter itself takes no
 * Context. Failures become ScreenErrorContent with an icon, title, description and retry label.
 */
package ru.quasano.kassa.payments.paymentReceipt.details.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.arch.model.ScreenErrorContent
import ru.quasano.kassa.core.formatters.getDescriptionForFailure
import ru.quasano.kassa.core.formatters.getIconForFailure
import ru.quasano.kassa.core.formatters.getTitleForFailure
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.formatters.getIconForReceiptStatus
import ru.quasano.kassa.payments.formatters.getTextForPaymentReceiptStatus
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsContract
import ru.quasano.kassa.payments.paymentReceipt.details.PaymentReceiptDetailsPresenter
import ru.quasano.kassa.payments.paymentReceipt.di.PaymentReceiptSharedRepositoryModule
import ru.quasano.kassa.payments.paymentReceipt.goods.PaymentReceiptRepository

/**
 * Includes PaymentReceiptSharedRepositoryModule so that its bindings join the same graph as this
 * module.
 */
@Module(includes = [PaymentReceiptSharedRepositoryModule::class])
class PaymentReceiptDetailsModule {

    /**
     * This method is unscoped, so Dagger builds a new presenter on each request. The caching
     * repository, PaymentReceiptRepository, executors and error handler come from the graph, and
     * the retry label is read from R.string.error_retry.
     */
    @Provides
    fun providePaymentReceiptDetailsPresenter(
        context: Context,
        executors: Executors,
        repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        paymentReceiptRepository: PaymentReceiptRepository,
        defaultErrorHandler: DefaultErrorHandler
    ): PaymentReceiptDetailsContract.Presenter =
        PaymentReceiptDetailsPresenter(
            { getTextForPaymentReceiptStatus(context, it) },
            { getIconForReceiptStatus(context, it) },
            repository,
            paymentReceiptRepository,
            { failure ->
                ScreenErrorContent(
                    getIconForFailure(context, failure),
                    getTitleForFailure(context, failure),
                    getDescriptionForFailure(context, failure),
                    context.getText(R.string.error_retry)
                )
            },
            executors,
            defaultErrorHandler
        )
}
