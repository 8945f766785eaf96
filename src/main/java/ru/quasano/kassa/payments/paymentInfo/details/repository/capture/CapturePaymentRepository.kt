package ru.quasano.kassa.payments.paymentInfo.details.repository.capture

/**
 * Captures a payment by id within a shop, reporting outcome as Result.
 */
interface CapturePaymentRepository {
    suspend fun capture(id: String, shopId: String): Result<Unit>
}
