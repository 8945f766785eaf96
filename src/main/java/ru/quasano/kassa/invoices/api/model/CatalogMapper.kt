/*
 * Turns catalog API responses into ItemsList pages, passing the after cursor on as nextId and
 * mapping each response item to its domain model.
 */
package ru.quasano.kassa.invoices.api.model

import ru.quasano.kassa.core.api.model.toMonetaryAmount
import ru.quasano.kassa.core.arch.model.ItemsList

internal fun GetCatalogProductsResponse.toItemsListCatalogProduct(): ItemsList<CatalogProduct> {
    // An empty items list gives an empty page that still carries the response cursor.
    return ItemsList(
        nextId = after,
        data = items.map { it.toCatalogProductModel() }
    )
}

private fun CatalogProductResponse.toCatalogProductModel(): CatalogProduct {
    return CatalogProduct(
        id = id,
        name = name,
        price = price.toMonetaryAmount()
    )
}

internal fun GetCatalogPayersResponse.toItemsListCatalogPayer(): ItemsList<CatalogPayer> {
    return ItemsList(
        nextId = after,
        data = items.map { it.toCatalogPayerModel() }
    )
}

/**
 * The response's shopId and address are dropped here, so only the id, the name and the contacts
 * reach CatalogPayer.
 */
private fun CatalogPayersResponse.toCatalogPayerModel(): CatalogPayer {
    return CatalogPayer(
        id = id,
        fullName = fullName,
        phone = phone,
        email = email
    )
}
