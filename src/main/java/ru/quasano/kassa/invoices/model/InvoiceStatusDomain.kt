/*
 * Maps integer status codes to named invoice states.
 */
package ru.quasano.kassa.invoices.model

enum class InvoiceStatusDomain(val id: Int) {
    ARCHIVED(0),
    CREATED(1),
    PAID(2),
    CANCELED(3),
    EXPIRED(4),
    PARTIALLY_REFUNDED(5),
    FULLY_REFUNDED(6),
    UNKNOWN(-1);

    companion object {

        /**
         * Unmatched ids such as 7 return UNKNOWN, never null.
         */
        fun find(id: Int) =
            values().find { it.id == id }
                ?: UNKNOWN
    }
}
