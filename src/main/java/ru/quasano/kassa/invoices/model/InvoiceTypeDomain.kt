/*
 * Maps integer type codes to invoice types; find returns UNKNOWN for unmatched ids such as 3.
 */
package ru.quasano.kassa.invoices.model

enum class InvoiceTypeDomain(val id: Int) {
    EMAIL(0),
    SMS(1),
    LINK(2),
    UNKNOWN(-1);

    companion object {

        fun find(id: Int) =
            values().find { it.id == id }
                ?: UNKNOWN
    }
}
