/*
 * Predicate over edit-text fields that accepts every field by returning true.
 */
package ru.quasano.kassa.invoices.invoiceCreation.view

import androidx.appcompat.widget.AppCompatEditText

internal object TaxCodeFieldPredicate : (AppCompatEditText) -> Boolean {
    override fun invoke(field: AppCompatEditText): Boolean = true
}
