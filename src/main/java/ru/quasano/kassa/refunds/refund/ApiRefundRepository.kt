/*
 * Loads refund details through the API and converts a successful response into the domain model.
 */
package ru.quasano.kassa.refunds.refund

import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.refunds.model.RefundDetailsDomain
import ru.quasano.kassa.refunds.model.toRefundDetailsDomain

internal class ApiRefundRepository(
    private val refundsApi: RefundsApi
) : RefundRepository {

    override suspend fun loadRefundDetails(
        refundId: String,
        shopId: String
    ): Result<RefundDetailsDomain> {
        // Result.map changes only a success value, so a failed call keeps its original exception.
        return refundsApi.getRefundDetails(
            refundId = refundId,
            shopId = shopId
        ).map { it.toRefundDetailsDomain() }
    }
}
