/*
 * Supplies the RefundRepository binding by letting MockRepository.resolve choose between a mock
 * repository and one backed by RefundsApi.
 */
package ru.quasano.kassa.refunds.refund.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.R
import ru.quasano.kassa.core.api.base.mock.MockRepository
import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.refunds.refund.ApiRefundRepository
import ru.quasano.kassa.refunds.refund.MockRefundRepository
import ru.quasano.kassa.refunds.refund.RefundRepository

@Module
internal class RefundRepositoryModule {

    @Provides
    internal fun apiRefundsRepository(
            context: Context,
            mockRepository: MockRepository,
            refundsApi: RefundsApi
    ): RefundRepository =
        mockRepository.resolve(
            { MockRefundRepository(200, MockRefundRepository.Resources(context.getString(R.string.mock_cause))) },
            { ApiRefundRepository(refundsApi) }
        )
}
