/*
 * Payer entry from the catalog, where every contact field may be null.
 */
package ru.quasano.kassa.invoices.api.model

data class CatalogPayer(
    val id: String,
    val fullName: String?,
    val phone: String?,
    val email: String?
)
