package ru.quasano.kassa.invoices.api.model

/**
 * value is the exact string the server expects in searchFieldType.
 */
internal enum class CatalogPayerSearchType(val value: String) {
    FULL_NAME("FullName"),
    EMAIL(value = "Email"),
    PHONE(value = "Phone")
}
