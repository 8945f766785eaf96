/*
 * Loads payment details from PaymentsApi by payment id and shop id. It turns the API result into
 * the app's Response type, mapping success to the domain model and failure to a Failure.
 */
package ru.quasano.kassa.payments.repositories.paymentDetails

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.model.PaymentDetailsDomain
import ru.quasano.kassa.payments.model.PaymentsParams
import ru.quasano.kassa.payments.model.toPaymentDetailsDomain

class ApiPaymentDetailsRepository @Inject constructor(private val paymentsApi: PaymentsApi) : PaymentDetailsRepository {

    override suspend fun loadPaymentDetails(paymentsParams: PaymentsParams): Response<PaymentDetailsDomain> {
        val responseApi = paymentsApi.getPaymentDetails(paymentsParams.paymentId, paymentsParams.shopId)
        // Errors come back as Response.Fail rather than being thrown to the caller.
        return responseApi.fold(
            onSuccess = { Response.Result(it.toPaymentDetailsDomain()) },
            onFailure = { Response.Fail(it.toFailure()) }
        )
    }
}
