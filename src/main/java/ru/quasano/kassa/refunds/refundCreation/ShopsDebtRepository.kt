/*
 * Defines the contract for loading a shop's debt by its shop id, with the outcome wrapped in
 * Response.
 */
package ru.quasano.kassa.refunds.refundCreation

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.refunds.refundCreation.model.DebtorDebt

interface ShopsDebtRepository {

    suspend fun loadDebtAmount(shopId: String): Response<DebtorDebt>
}
