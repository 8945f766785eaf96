/*
 * Enum with exactly two values, ADD and EDIT, for the screen mode.
 */
package ru.quasano.kassa.invoices.invoiceCreation.invoiceCreationProduct.model

enum class InvoiceCreationProductScreenMode {
    ADD,
    EDIT
}
