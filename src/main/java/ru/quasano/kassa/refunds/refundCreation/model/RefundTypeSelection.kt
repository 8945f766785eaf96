/*
 * Holds the refund type currently chosen and the types offered for selection.
 */
package ru.quasano.kassa.refunds.refundCreation.model

data class RefundTypeSelection(
    val selectedType: Type,
    val availableTypes: List<Type>
) {

    enum class Type {
        FULL, PARTIAL_BY_QUANTITY, PARTIAL_BY_SUM
    }
}
