/*
 * Tells whether a product's refund value is entered as a quantity or as an amount.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

enum class ProductViewValueType {
    QUANTITY,
    AMOUNT
}
