/*
 * A plain mutable property holder; each instance starts with shopId set to null.
 */
package ru.quasano.kassa.invoices

/**
 * Shop id kept for one screen's requests; null until a caller presets it, then the selected shop
 * is used.
 */
internal class TempShopStateImpl : TempShopState {
    override var shopId: String? = null
}
