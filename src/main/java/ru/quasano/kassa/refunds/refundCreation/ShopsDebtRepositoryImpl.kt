/*
 * Loads a shop's debt from the shops API by running the request through CommandExecutor. The
 * parsed response is mapped into the DebtorDebt domain model.
 */
package ru.quasano.kassa.refunds.refundCreation

import ru.quasano.kassa.core.api.base.parseResponse
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.utils.CommandExecutor
import ru.quasano.kassa.refunds.api.ShopsApi
import ru.quasano.kassa.refunds.refundCreation.model.DebtorDebt
import ru.quasano.kassa.refunds.refundCreation.model.toDebtorDebtModel

internal class ShopsDebtRepositoryImpl(
    private val shopsApi: ShopsApi,
    private val commandExecutor: CommandExecutor
) : ShopsDebtRepository {

    override suspend fun loadDebtAmount(shopId: String): Response<DebtorDebt> =
        commandExecutor.execute {
            // Only the successful branch of the parsed response is converted with
            // toDebtorDebtModel and wrapped in Response.Result. Anything else is left as
            // parseResponse produced it.
            shopsApi.getDebtorDebt(shopId).parseResponse()
                .ifSuccessful { Response.Result(it.toDebtorDebtModel()) }
        }
}
