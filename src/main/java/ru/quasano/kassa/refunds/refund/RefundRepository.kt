/*
 * Abstracts loading one refund's details by refund and shop id.
 */
package ru.quasano.kassa.refunds.refund

import ru.quasano.kassa.refunds.model.RefundDetailsDomain

interface RefundRepository {
    suspend fun loadRefundDetails(refundId: String, shopId: String): Result<RefundDetailsDomain>
}
