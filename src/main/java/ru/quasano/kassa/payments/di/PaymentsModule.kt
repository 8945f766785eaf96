/*
 * Builds the cached payment-details source for dependency injection. MockRepository.resolve
 * chooses either a mock repository or the API-backed one. The chosen repository's
 * loadPaymentDetails is then wrapped in an InMemoryCachingRepository parameterised by
 * PaymentsParams, so consumers receive only the caching interface.
 */
package ru.quasano.kassa.payments.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.caching.CachingSettingsRepository
import ru.quasano.kassa.core.repositories.caching.InMemoryCachingRepository
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.repositories.paymentDetails.ApiPaymentDetailsRepository
import ru.quasano.kassa.payments.repositories.paymentDetails.MockPaymentDetailsRepository
import ru.quasano.kassa.payments.repositories.paymentDetails.PaymentDetailsRepository

@Module
internal class PaymentsModule {

    /**
     * The repository choice is made once, when this provider runs. Every later load goes through
     * the lambda handed to InMemoryCachingRepository, with caching settings taken from
     * cachingSettingsRepository. A null PaymentsParams reaching the loader fails with
     * IllegalArgumentException instead of being passed on to the repository.
     */
    @Provides
    internal fun providePaymentDetailsParamsRepository(
        @ApplicationContext context: Context,
        cachingSettingsRepository: CachingSettingsRepository,
        mockRepository: MockRepository,
        apiPaymentDetailsRepository: ApiPaymentDetailsRepository,
    ): CachingRepository<Response<PaymentDetailsDomain>, PaymentsParams> =
        getApiPaymentDetailsRepository(context, mockRepository, apiPaymentDetailsRepository)
            .let { paymentDetailsRepository ->
                InMemoryCachingRepository({ paymentsParams ->
                    requireNotNull(paymentsParams) { "paymentsParams shouldn't be null" }
                    // The cache supplies paymentsParams here. The non-null value from
                    // requireNotNull is forwarded unchanged, and the repository's result becomes
                    // the cached Response.
                    paymentDetailsRepository.loadPaymentDetails(paymentsParams)
                }, cachingSettingsRepository)
            }

    /**
     * Both implementations are passed as lambdas, and MockRepository alone decides which one is
     * invoked. The return value may therefore be the mock, despite the method name.
     */
    private fun getApiPaymentDetailsRepository(
        @ApplicationContext context: Context,
        mockRepository: MockRepository,
        apiPaymentDetailsRepository: ApiPaymentDetailsRepository,
    ): PaymentDetailsRepository =
        mockRepository.resolve(
            {
                // Receipt items and resources are read from the application context each time this
                // factory lambda runs, together with the fixed 200L argument.
                MockPaymentDetailsRepository(
                    200L,
                    paymentReceiptItems = MockPaymentDetailsRepository.getPaymentReceiptItems(context),
                    resources = MockPaymentDetailsRepository.formatRecources(context),
                )
            },
            { apiPaymentDetailsRepository }
        )

}
