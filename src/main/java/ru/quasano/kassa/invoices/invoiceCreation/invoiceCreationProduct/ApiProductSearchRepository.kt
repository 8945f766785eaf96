/*
 * Loads a page of catalog products for a shop, optionally filtered by a search string. getProducts
 * uses the given shopId or, when it is null, asks CounterpartiesRepository for the selected shop.
 * It then calls CatalogApi with the page size and the nextId cursor and converts a success into an
 * ItemsList, mapping any API error through toFailure.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct

import javax.inject.Inject
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.arch.model.ItemsList
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.invoices.api.CatalogApi
import ru.quasano.kassa.invoices.api.model.CatalogProduct
import ru.quasano.kassa.invoices.api.model.toItemsListCatalogProduct

class ApiProductSearchRepository @Inject constructor(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val catalogApi: CatalogApi
) {
    suspend fun getProducts(
        searchString: String?,
        nextId: String?,
        size: Int,
        shopId: String?,
    ): Result<ItemsList<CatalogProduct>> {
        return (
                shopId
                    ?: when(val response = counterpartiesRepository.getSelectedShop()) {
                        is Response.Result -> {
                            response.value.id
                        }
                        is Response.Fail -> {
                            // This non-local return exits getProducts with the counterparties
                            // failure unchanged, so no catalog request is made when no shop can be
                            // resolved.
                            return Result.failure(response.value)
                        }
                    }).let {
                catalogApi.getCatalogProducts(
                    shopId = it,
                    limit = size,
                    after = nextId,
                    query = searchString
                )
            }.let {
                // Only API errors pass through toFailure; the selected-shop failure above bypasses
                // this mapping.
                it.fold(
                    onSuccess = { response ->
                        Result.success(
                            response.toItemsListCatalogProduct()
                        )
                    },
                    onFailure = { error ->
                        Result.failure(error.toFailure())
                    }
                )
            }
    }
}
