/*
 * Immutable snapshot of invoice settings for display, pairing on/off flags with selectable
 * parameter entries and the catalog-saving choice; data-class equality compares two snapshots
 * field by field.
 */
package ru.quasano.kassa.invoices.model

data class InvoiceSettingsViewEntity(
    val languageViewEntity: InvoiceSettingsParameterViewEntity,
    val number: Boolean,
    val discount: Boolean,
    val taxSystem: Boolean,
    val saveProduct: Boolean,
    val saveProductText: CharSequence,
    val paymentSubject: InvoiceSettingsParameterViewEntity,
    val paymentMode: InvoiceSettingsParameterViewEntity,
    val fiscalization: Boolean,
    val vatCode: InvoiceSettingsParameterViewEntity,
    val taxCode: InvoiceSettingsParameterViewEntity,
    val saveToCatalogViewEntity: SaveToCatalogViewEntity
)
