/*
 * Captures a payment through PaymentsApi.setCapture, passing the payment id and shop id unchanged
 * together with a key from generateIdempotentKey.
 */
package ru.quasano.kassa.payments.paymentInfo.details.repository.capture

import javax.inject.Inject

import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.payments.api.PaymentsApi

internal class ApiCapturePaymentRepository @Inject constructor(
        private val paymentsApi: PaymentsApi
) : CapturePaymentRepository {
    /**
     * The key is made inside each call, and the Result from the API is returned without being
     * wrapped or mapped.
     */
    override suspend fun capture(id: String, shopId: String): Result<Unit> =
            paymentsApi.setCapture(
                    idempotenceKey = generateIdempotentKey(),
                    paymentId = id,
                    shopId = shopId
            )
}
