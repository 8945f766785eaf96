/*
 * Fetches one page of catalog payers that match a search query and converts the API outcome into
 * the app's Response type. If no shop id is passed, the selected shop is looked up first, and a
 * failed lookup ends the call before any catalog request is made. Otherwise the catalog result is
 * folded, so success becomes an items list and any failure is mapped through toFailure.
 */
package ru.quasano.kassa.invoices.invoiceCreation.payerSearch

import javax.inject.Inject

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.api.CatalogApi
import ru.quasano.kassa.invoices.api.model.CatalogPayer
import ru.quasano.kassa.invoices.api.model.CatalogPayerSearchType
import ru.quasano.kassa.invoices.api.model.toItemsListCatalogPayer
import ru.quasano.kassa.invoices.invoiceCreation.payerSearch.catalog.CatalogPayerSearchContract

internal class ApiPayerSearchRepository @Inject constructor(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val catalogApi: CatalogApi,
) : CatalogPayerSearchContract.PayerSearchRepository {

    override suspend fun getPayers(
        searchString: String,
        searchFieldType: CatalogPayerSearchType,
        nextId: String?,
        size: Int,
        shopId: String?
    ): Response<ItemsList<CatalogPayer>> {
        // A non-null shopId is used as given, and only a null one triggers the selected-shop
        // lookup.
        val resolvedShopId =  shopId ?: when (val shopResponse = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> shopResponse.value.id
            is Response.Fail -> {
                // This early return passes the lookup's failure value through unchanged and skips
                // the catalog request entirely.
                return Response.Fail(shopResponse.value)
            }
        }
        // nextId is sent as the after cursor and size as the limit, while the search type is sent
        // as its value.
        return catalogApi.getCatalogPayers(
            shopId = resolvedShopId,
            limit = size,
            searchFieldType = searchFieldType.value,
            after = nextId,
            query = searchString,
        ).fold(
            onSuccess = { Response.Result(it.toItemsListCatalogPayer()) },
            onFailure = { Response.Fail(it.toFailure()) }
        )
    }

}
