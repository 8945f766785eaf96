/*
 * Exposes a read-write shop id that implementations may leave null.
 */
package ru.quasano.kassa.refunds.refundCreation

internal interface PaymentRefundState {
    var shopId: String?
}
