/*
 * Binds the capture and cancel payment repository interfaces for Dagger. Each provider hands
 * MockRepository.resolve two lambdas, one building a mock repository and one returning the
 * injected API repository, and returns whatever resolve yields, so the choice between mock and API
 * rests with MockRepository.
 */
package ru.quasano.kassa.payments.paymentInfo.details.di

import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.ApiCancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.CancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.cancel.MockCancelPaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.ApiCapturePaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.CapturePaymentRepository
import ru.quasano.kassa.payments.paymentInfo.details.repository.capture.MockCapturePaymentRepository

@Module
internal class PaymentDetailsRepositoryModule {

    @Provides
    internal fun provideCapturePaymentRepository(
        mockRepository: MockRepository,
        apiCapturePaymentRepository: ApiCapturePaymentRepository
    ): CapturePaymentRepository {
        return mockRepository.resolve(
            {
                // Built inside a lambda, so no mock object is created unless resolve invokes this
                // block.
                MockCapturePaymentRepository(
                    200L,
                    true
                )
            },
            { apiCapturePaymentRepository }
        )
    }

    @Provides
    internal fun provideCancelPaymentRepository(
        mockRepository: MockRepository,
        apiCancelPaymentRepository: ApiCancelPaymentRepository
    ): CancelPaymentRepository {
        // Same selection as the capture provider; Dagger still constructs and injects the API
        // repository even when the mock is the one returned.
        return mockRepository.resolve(
            {
                MockCancelPaymentRepository(
                    200L,
                    true
                )
            },
            { apiCancelPaymentRepository }
        )
    }
}
