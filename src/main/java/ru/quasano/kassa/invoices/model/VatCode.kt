/*
 * Six VAT codes keyed by integer id, with lookup by id.
 */
package ru.quasano.kassa.invoices.model

public enum class VatCode(public val id: Int) {
    ONE(id = 1),
    TWO(id = 2),
    THREE(id = 3),
    FOUR(id = 4),
    FIVE(id = 5),
    SIX(id = 6);

    public companion object {
        public fun find(id: Int): VatCode {
            // Unknown ids, such as 0 or 7, yield ONE rather than null.
            return values().firstOrNull { it.id == id } ?: ONE
        }
    }
}
