/*
 * Dagger module that builds the payment-info screen presenter from injected executors,
 * repositories, the failure formatter and the error handler. The internal repository is not
 * injected here: a new instance is created directly, so it is separate from the one
 * PaymentInfoRepositoriesModule provides.
 */
package ru.quasano.kassa.payments.paymentInfo.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.arch.Executors
import ru.quasano.kassa.core.arch.errorHandling.DefaultErrorHandler
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.formatters.DefaultFailureFormatter
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.paymentInfo.InternalPaymentInfoRepository
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoContract
import ru.quasano.kassa.payments.paymentInfo.PaymentInfoPresenter

@Module
internal class PaymentInfoModule {

    @Provides
    fun providePaymentInfoPresenter(
        executors: Executors,
        counterpartiesRepository: CounterpartiesRepository,
        paymentDetailsRepository: CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams>,
        defaultFailureFormatter: DefaultFailureFormatter,
        defaultErrorHandler: DefaultErrorHandler
    ): PaymentInfoContract.Presenter {
        // The arguments are passed positionally in the constructor's order, which differs from the
        // parameter order above. The payment details repository comes before the counterparties
        // repository, so keep the two in step when either signature changes.
        return PaymentInfoPresenter(
            paymentDetailsRepository,
            counterpartiesRepository,
            InternalPaymentInfoRepository(null),
            defaultFailureFormatter,
            executors,
            defaultErrorHandler
        )
    }

}
