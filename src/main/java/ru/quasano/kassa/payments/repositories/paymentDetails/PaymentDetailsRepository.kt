/*
 * Contract for fetching one payment's details, reported as a Response result or failure rather
 * than an exception.
 */
package ru.quasano.kassa.payments.repositories.paymentDetails

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams

interface PaymentDetailsRepository {
    suspend fun loadPaymentDetails(paymentsParams: PaymentsParams): Response<PaymentDetailsDomain>
}
