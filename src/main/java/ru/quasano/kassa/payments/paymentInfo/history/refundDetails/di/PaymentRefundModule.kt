/*
 * Dagger module that builds the refund-details presenter from injected dependencies. It wraps the
 * formatBold and formatDateTime extensions in lambdas, so the presenter receives formatting as
 * plain functions.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.extensions.formatBold
import ru.quasano.kassa.core.extensions.formatDateTime
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundDetailsIdRepository
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundPresenter

@Module
class PaymentRefundModule {

    /**
     * Unscoped, so Dagger calls this for every injection and each caller gets its own presenter
     * instance.
     */
    @Provides
    fun providePaymentRefundPresenter(
        paymentRefundDetails: PaymentRefundContract.Repository,
        paymentRefundDetailsIdRepository: PaymentRefundDetailsIdRepository,
        defaultFailureFormatter: DefaultFailureFormatter,
        executors: Executors,
        defaultErrorHandler: DefaultErrorHandler
    ): PaymentRefundContract.Presenter {

        // Arguments are passed by position, so their order must match the parameter order of the
        // presenter constructor.
        return PaymentRefundPresenter(
            paymentRefundDetails,
            paymentRefundDetailsIdRepository,
            { it.formatBold() },
            { it.formatDateTime() },
            defaultFailureFormatter,
            executors,
            defaultErrorHandler
        )
    }
}
