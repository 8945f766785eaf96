/*
 * Defines the contract for creating a refund from CreateRefundParams, with the outcome wrapped in
 * Response. The API-backed and mock repositories implement it.
 */
package ru.quasano.kassa.refunds.refundCreation

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.refunds.api.CreateRefundParams
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain

interface RefundCreationRepository {
    suspend fun createRefund(params: CreateRefundParams): Response<RefundCreateDomain>
}
