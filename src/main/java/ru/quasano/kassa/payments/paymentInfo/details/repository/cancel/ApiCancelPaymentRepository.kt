/*
 * Cancels a payment through PaymentsApi.cancelPayment, passing the payment id and shop id
 * unchanged together with a key from generateIdempotentKey.
 */
package ru.quasano.kassa.payments.paymentInfo.details.repository.cancel

import javax.inject.Inject

import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.payments.api.PaymentsApi

internal class ApiCancelPaymentRepository @Inject constructor(
        private val paymentsApi: PaymentsApi
) : CancelPaymentRepository {
    /**
     * The key is made inside each call, and the Result from the API is returned without being
     * wrapped or mapped.
     */
    override suspend fun cancel(id: String, shopId: String): Result<Unit> =
            paymentsApi.cancelPayment(
                    idempotenceKey = generateIdempotentKey(),
                    paymentId = id,
                    shopId = shopId
            )
}
