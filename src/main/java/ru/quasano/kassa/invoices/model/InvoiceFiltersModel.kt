/*
 * Filter of invoice types and statuses. isEmpty holds only when both lists are empty.
 */
package ru.quasano.kassa.invoices.model

data class InvoiceFiltersModel(
    val types: List<InvoiceTypeDomain>,
    val statuses: List<InvoiceStatusDomain>
) {

    fun isEmpty(): Boolean {
        return types.isEmpty() && statuses.isEmpty()
    }

}
