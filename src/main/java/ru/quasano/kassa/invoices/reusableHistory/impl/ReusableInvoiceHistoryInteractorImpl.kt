/*
 * Converts repository Response values into screen Actions, so the business logic receives every
 * load outcome as success or fail actions instead of raw responses.
 */
package ru.quasano.kassa.invoices.reusableHistory.impl

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.reusableHistory.ReusableInvoiceHistoryContract.Action
import ru.quasano.kassa.invoices.reusableHistory.repository.PaymentRepository

internal class ReusableInvoiceHistoryInteractorImpl(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val reusableInvoiceHistoryRepository: PaymentRepository
) : ReusableInvoiceHistoryInteractor {

    /**
     * A Result gives LoadDataSuccess with the page list from response.value.data; a Fail gives
     * LoadDataFail carrying response.value as the failure.
     */
    override suspend fun loadPayments(limit: Int, lkInvoiceHistory: String?, nextId: String?): Action =
        when (val response = reusableInvoiceHistoryRepository.load(limit, lkInvoiceHistory, nextId)) {
            is Response.Result -> Action.LoadDataSuccess(response.value.data)
            is Response.Fail -> Action.LoadDataFail(response.value)
        }

    /**
     * This function is not suspend, so getSelectedShop runs directly inside the calling input
     * block. The payment id is only passed through next to the shop id.
     */
    override fun loadCounterparties(id: String): Action {
        return when (val response = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> Action.LoadCounterpartiesSuccess(id, response.value.id)
            is Response.Fail -> Action.LoadCounterpartiesFail(response.value)
        }
    }
}
