/*
 * Dagger module that supplies the refund-details repository, letting MockRepository choose between
 * a mock and the API-backed implementation. It also supplies a fresh holder for the payment
 * details id.
 */
package ru.quasano.kassa.payments.paymentInfo.history.refundDetails.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.ApiPaymentRefundRepository
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.MockPaymentRefundRepository
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundContract
import ru.quasano.kassa.payments.paymentInfo.history.refundDetails.PaymentRefundDetailsIdRepository
import ru.quasano.kassa.payments.repositories.paymentDetails.MockPaymentDetailsRepository

@Module
class PaymentRefundRepositoryModule {

    @Provides
    fun providePaymentRefundRepository(
        context: Context,
        mockRepository: MockRepository,
        apiPaymentRefundRepository: ApiPaymentRefundRepository
    ): PaymentRefundContract.Repository {

        // Both candidates are wrapped in lambdas, so the mock's resource-string and receipt-item
        // lookups through Context run only if resolve invokes the first lambda.
        return mockRepository.resolve(
            {
                MockPaymentRefundRepository(
                    200L,
                    resources = MockPaymentRefundRepository.Resources(cause = context.getString(R.string.mock_cause)),
                    receiptItems = MockPaymentDetailsRepository.getPaymentReceiptItems(context)
                )
            },
            { apiPaymentRefundRepository }
        )
    }

    @Provides
    fun providePaymentRefundDetailsIdRepository(): PaymentRefundDetailsIdRepository {
        // Unscoped, so each injection point gets a new holder whose paymentDetailsId starts as
        // null rather than one shared instance.
        return PaymentRefundDetailsIdRepository(paymentDetailsId = null)
    }

}
