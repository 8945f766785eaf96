/*
 * Contract for loading the currently selected shop, either once or over repeated attempts.
 */
package ru.quasano.kassa.core.counterparties

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopItem

interface LoadSelectedShopUseCase {

    fun loadShop(): Response<ShopItem>

    @Throws(InterruptedException::class)
    fun loadShopWithRetry(retryCount: Int): Response<ShopItem>
}
