/*
 * Stands in for the cancel repository without any network call: it suspends for loadingDelay
 * milliseconds, then returns success or failure as fixed by isSuccessful.
 */
package ru.quasano.kassa.payments.paymentInfo.details.repository.cancel

import kotlinx.coroutines.delay

import ru.quasano.kassa.core.arch.model.Failure

internal class MockCancelPaymentRepository(private val loadingDelay: Long,
                                           private val isSuccessful: Boolean = true): CancelPaymentRepository {

    override suspend fun cancel(id: String, shopId: String): Result<Unit> {
        delay(loadingDelay)
        // When isSuccessful is false, every call fails with a new
        // Failure.TechnicalFailure.Unknown.
        return if (isSuccessful) Result.success(Unit)
        else Result.failure(Failure.TechnicalFailure.Unknown())
    }
}
