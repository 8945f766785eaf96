/*
 * Fields that a catalog payer search can target, each paired with a string value.
 */
package ru.quasano.kassa.invoices.api.model

enum class CatalogPayerSearchType(val value: String) {
    FULL_NAME("FullName"),
    EMAIL(value = "Email"),
    PHONE(value = "Phone")
}
