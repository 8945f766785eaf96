/*
 * Contract for a mutable, nullable shop identifier kept as shared state.
 */
package ru.quasano.kassa.invoices

interface TempShopState {
    var shopId: String?
}
