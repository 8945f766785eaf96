/*
 * Callback through which a product row asks its list to recalculate.
 */
package ru.quasano.kassa.refunds.refundCreation.fiscal.view

internal interface ProductListener {
    fun update()
}
