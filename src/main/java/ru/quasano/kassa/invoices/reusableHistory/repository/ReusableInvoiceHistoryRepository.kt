/*
 * Loads one page of payments for the currently selected shop, optionally narrowed to one invoice
 * number. It first asks the counterparties repository for the selected shop, and a failure there
 * is passed through unchanged without calling the payments API. On success it queries the API with
 * the shop id, the cursor and a filter map, and maps each payment to a list item. The API's after
 * cursor becomes the page's nextId for the next call.
 */
package ru.quasano.kassa.invoices.reusableHistory.repository

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.payments.api.PaymentsApi
import ru.quasano.kassa.payments.api.toPaymentListItem
import ru.quasano.kassa.payments.api.toQueryMap
import ru.quasano.kassa.payments.model.PaymentFiltersModel
import ru.quasano.kassa.payments.model.PaymentListItem

internal class ReusableInvoiceHistoryRepository @Inject constructor(
    private val paymentsApi: PaymentsApi,
    private val counterpartiesRepository: CounterpartiesRepository,
) : PaymentRepository {

    override suspend fun load(
        limit: Int,
        invoiceNumber: String?,
        nextId: String?
    ): Response<ItemsList<PaymentListItem>> {
        return when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> {
                val payments = paymentsApi.getPayments(
                    limit = limit,
                    shopId = shopResponse.value.id,
                    after = nextId,
                    query = null,
                    filter = getPaymentFiltersModel(invoiceNumber).toQueryMap()
                )
                // A failed API result returns early from load as a converted Fail, so the
                // getOrThrow below only runs on success and does not throw.
                payments.exceptionOrNull()?.let { throwable ->
                    return Response.Fail(value = throwable.toFailure())
                }

                val itemsList = payments.getOrThrow()
                Response.Result(
                    value = ItemsList(
                        nextId = itemsList.after,
                        data = itemsList.items.map { payment -> payment.toPaymentListItem() }
                    )
                )
            }

            is Response.Fail -> {
                Response.Fail(value = shopResponse.value)
            }
        }
    }

    /**
     * Every filter except invoiceNumber is left empty or null, so the invoice number is the only
     * criterion this screen adds to the query.
     */
    private fun getPaymentFiltersModel(
        invoiceNumber: String?
    ): PaymentFiltersModel {
        return PaymentFiltersModel(
            paymentType = emptyList(),
            paymentStatus = emptyList(),
            amountMin = null,
            from = null,
            till = null,
            amountMax = null,
            invoiceNumber = invoiceNumber
        )
    }
}
