package ru.quasano.kassa.payments.paymentInfo.details.repository.cancel

/**
 * Cancels a payment by id within a shop, reporting outcome as Result.
 */
interface CancelPaymentRepository {
    suspend fun cancel(id: String, shopId: String): Result<Unit>
}
