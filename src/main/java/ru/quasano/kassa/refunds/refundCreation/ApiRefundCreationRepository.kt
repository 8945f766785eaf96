/*
 * Backs refund creation with the remote refunds API and converts the two-branch result of that
 * call into the app's Response type.
 */
package ru.quasano.kassa.refunds.refundCreation

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.refunds.api.CreateRefundParams
import ru.quasano.kassa.refunds.api.RefundsApi
import ru.quasano.kassa.refunds.api.toCreateRefundRequest
import ru.quasano.kassa.refunds.refundCreation.model.RefundCreateDomain
import ru.quasano.kassa.refunds.refundCreation.model.toRefundCreateDomain

internal class ApiRefundCreationRepository @Inject constructor(
    private val refundsApi: RefundsApi
) : RefundCreationRepository {

    /**
     * The first fold branch maps the returned refund to RefundCreateDomain inside Response.Result.
     * The second wraps the error as Response.Fail through toFailure, so callers only ever receive
     * a Response.
     */
    override suspend fun createRefund(params: CreateRefundParams): Response<RefundCreateDomain> =
        refundsApi.createRefund(createRefundRequest = params.toCreateRefundRequest()).fold(
            { Response.Result(it.toRefundCreateDomain()) }, { Response.Fail(it.toFailure()) }
        )
}
