package ru.quasano.kassa.invoices.api.model

internal data class CatalogPayer(
    val id: String,
    val fullName: String?,
    val phone: String?,
    val email: String?
)
