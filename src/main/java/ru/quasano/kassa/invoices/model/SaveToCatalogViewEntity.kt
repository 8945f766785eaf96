/*
 * Pairs the save-to-catalog label with whether that option is currently selected.
 */
package ru.quasano.kassa.invoices.model

data class SaveToCatalogViewEntity(
    val saveToCatalogText: CharSequence,
    val selected: Boolean
)
