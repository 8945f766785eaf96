/*
 * Loads pages of invoices for the selected shop from the invoices API, narrowed by the search text
 * and type/status filters held in the shared filter repository. getPage checks the view-invoices
 * capability only for the first page, then resolves the shop. getInvoices builds the request from
 * the current filters and maps API errors to failures. handleSuccessInvoicesResponse turns an
 * empty page into a failure that tells whether search, filters or both produced it.
 */
package ru.quasano.kassa.invoices.invoiceList

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.capabilities.CapabilitiesRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.api.InvoicesApi
import ru.quasano.kassa.invoices.api.model.GetInvoicesResponse
import ru.quasano.kassa.invoices.api.model.toInvoiceStatusApi
import ru.quasano.kassa.invoices.api.model.toInvoiceTypeModel
import ru.quasano.kassa.invoices.api.model.toInvoicesListModel
import ru.quasano.kassa.invoices.invoiceList.model.InvoiceListFailure
import ru.quasano.kassa.invoices.model.InvoiceFiltersRepository
import ru.quasano.kassa.invoices.model.InvoiceListItemModel

internal class ApiInvoiceListRepository @Inject constructor(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val capabilitiesRepository: CapabilitiesRepository,
    private val invoiceFiltersRepository: InvoiceFiltersRepository,
    private val invoicesApi: InvoicesApi
) : InvoiceListContract.Repository {

    /**
     * Delegates to the filter repository, so a query set here is the same value that getInvoices
     * and the empty-list check read later.
     */
    override var query: String?
        get() = invoiceFiltersRepository.query
        set(value) {
            invoiceFiltersRepository.query = value
        }

    override suspend fun getPage(
        nextId: String?,
        size: Int
    ): Response<ItemsList<InvoiceListItemModel>> {
        // A null nextId marks the first page, and only that request checks the capability; later
        // pages skip it.
        if (nextId == null) {
            // Первый запрос отправляем только если у пользователя есть доступ
            when (val userCapabilitiesResponse = capabilitiesRepository.getCapabilitiesForCurrentShop()) {
                is Response.Fail -> return Response.Fail(userCapabilitiesResponse.value)
                is Response.Result -> if (!userCapabilitiesResponse.value.viewInvoices) return Response.Fail(
                    InvoiceListFailure.UserCannotViewInvoicesFailure
                )
            }
        }

        // A failure to get the selected shop is returned unchanged as the page result.
        return when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Fail -> Response.Fail(shopResponse.value)
            is Response.Result -> getInvoices(shopResponse.value.id, size, nextId)
        }
    }

    private suspend fun getInvoices(
        shopId: String,
        size: Int?,
        nextId: String?
    ): Response<ItemsList<InvoiceListItemModel>> {

        // Query and filters are read at request time, so each page uses whatever the shared filter
        // repository holds when it is requested.
        val query = invoiceFiltersRepository.query
        val types = invoiceFiltersRepository.filter.types.map { it.toInvoiceTypeModel() }
        val statuses = invoiceFiltersRepository.filter.statuses.map { it.toInvoiceStatusApi() }

        // A failed call becomes Response.Fail through toFailure; a successful one goes on to the
        // empty-list check.
        return invoicesApi.getInvoices(shopId, size, nextId, query, types, statuses)
            .fold(
                onSuccess = { handleSuccessInvoicesResponse(it) },
                onFailure = { Response.Fail(it.toFailure()) }
            )
    }

    private fun handleSuccessInvoicesResponse(response: GetInvoicesResponse): Response<ItemsList<InvoiceListItemModel>> {
        val invoices = response.toInvoicesListModel()

        // A non-empty page is always returned as is. For example, query "abc" with no filters
        // gives EmptyListWithSearchFailure, while no query and no filters returns the empty list
        // as a normal result.
        if (invoices.data.isEmpty()) {
            return when {
                // This case must come first, because a query alone would otherwise match the next
                // branch.
                invoiceFiltersRepository.query != null && !invoiceFiltersRepository.filter.isEmpty() -> Response.Fail(
                    InvoiceListFailure.EmptyListWithFiltersAndSearchFailure
                )
                invoiceFiltersRepository.query != null -> Response.Fail(InvoiceListFailure.EmptyListWithSearchFailure)
                !invoiceFiltersRepository.filter.isEmpty() -> Response.Fail(InvoiceListFailure.EmptyListWithFiltersFailure)
                else -> Response.Result(invoices)
            }
        }

        return Response.Result(invoices)
    }
}
