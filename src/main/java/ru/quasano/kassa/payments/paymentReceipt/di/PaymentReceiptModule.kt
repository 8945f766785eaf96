/*
 * Tells Dagger how to build the payment receipt presenter. The injected caching repository of
 * payment details, the failure formatter, the executors and the error handler are passed into
 * PaymentReceiptPresenter, and callers only see it through its contract interface.
 */
package ru.quasano.kassa.payments.paymentReceipt.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptContract
import ru.quasano.kassa.payments.paymentReceipt.PaymentReceiptPresenter

@Module
internal class PaymentReceiptModule {

    @Provides
    fun providePaymentReceiptPresenter(
        executors: Executors,
        repository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        defaultErrorHandler: DefaultErrorHandler,
        defaultFailureFormatter: DefaultFailureFormatter
    ): PaymentReceiptContract.Presenter {
        // Arguments are positional, so this order must match the PaymentReceiptPresenter
        // constructor rather than the order of this method's parameters.
        return PaymentReceiptPresenter(
            repository,
            defaultFailureFormatter,
            executors,
            defaultErrorHandler
        )
    }
}
