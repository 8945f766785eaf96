/*
 * Supplies the refund list repository for injection. It lets MockRepository.resolve pick between a
 * mock built on the spot and the injected API-backed implementation.
 */
package ru.quasano.kassa.refunds.refundList.di

import dagger.Module
import dagger.Provides

import org.threeten.bp.LocalDateTime

import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.refunds.refundList.ApiRefundListRepository
import ru.quasano.kassa.refunds.refundList.MockRefundListRepository
import ru.quasano.kassa.refunds.refundList.RefundListContract

@Module
internal class RefundListRepositoryModule {
    @Provides
    internal fun provideRefundListRepository(
        mockRepository: MockRepository,
        apiRefundListRepository: ApiRefundListRepository
    ): RefundListContract.Repository {
        return mockRepository.resolve(
            {
                // The current time is read when this factory runs, not when the module is created,
                // and is handed to the mock.
                val time = LocalDateTime.now()
                MockRefundListRepository(
                    100,
                    time,
                    200L
                )
            },
            {
                apiRefundListRepository
            }
        )
    }
}
