/*
 * Maps each serialized wallet type to the domain value of the same name. Because the when is
 * exhaustive, adding a constant without a branch fails compilation.
 */
package ru.quasano.kassa.payments.model

internal fun DsrpWalletType.toDsrpWalletTypeDomain() = when (this) {
    DsrpWalletType.GOOGLE_PAY -> DsrpWalletTypeDomain.GOOGLE_PAY
    DsrpWalletType.APPLE_PAY -> DsrpWalletTypeDomain.APPLE_PAY
    DsrpWalletType.MIR_PAY -> DsrpWalletTypeDomain.MIR_PAY
    DsrpWalletType.UNKNOWN -> DsrpWalletTypeDomain.UNKNOWN
}
