/*
 * Discount kinds with fixed integer ids. find returns null for an unknown id.
 */
package ru.quasano.kassa.invoices.model

enum class DiscountType(val id: Int) {
    ABSOLUTE(0),
    PERCENT(1);

    companion object {
        fun find(id: Int): DiscountType? = values().find { it.id == id }
    }
}
