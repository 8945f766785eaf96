/*
 * Contract for fetching one refund's details, reported back as an action.
 */
package ru.quasano.kassa.refunds.refund.impl

import ru.quasano.kassa.refunds.refund.RefundDetailsContract

internal interface RefundInteractor {

    suspend fun loadData(id: String, shopId: String): RefundDetailsContract.Action
}
