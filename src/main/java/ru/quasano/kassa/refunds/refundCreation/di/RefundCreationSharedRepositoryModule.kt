/*
 * Provides the RefundCreationRepository binding by handing MockRepository.resolve two factories.
 * The first builds a mock repository with a 200 loading delay and a cause text from string
 * resources. The second returns the injected API implementation.
 */
package ru.quasano.kassa.refunds.refundCreation.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.refunds.refundCreation.ApiRefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.MockRefundCreationRepository
import ru.quasano.kassa.refunds.refundCreation.RefundCreationRepository

@Module
class RefundCreationSharedRepositoryModule {

    @Provides
    internal fun provideRefundCreationRepository(
        context: Context,
        mockRepository: MockRepository,
        apiRefundCreationRepository: ApiRefundCreationRepository,
    ): RefundCreationRepository {
        // ApiRefundCreationRepository is a parameter, so Dagger builds it before resolve runs,
        // even when the mock factory is the one used.
        return mockRepository.resolve(
            {
                MockRefundCreationRepository(
                    loadingDelay = 200,
                    resources = MockRefundCreationRepository.Resources(context.getString(R.string.mock_cause))
                )
            },
            {
                apiRefundCreationRepository
            }
        )
    }
}
