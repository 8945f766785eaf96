/*
 * Declares access to shops, counterparties and the current selection of each, returning results
 * wrapped in Response. getShopData exposes the shop as observable LiveData. getCounterparties and
 * setSelectedCounterparty are suspend functions, so they must be called from a coroutine. As a
 * UserDataRepository, an implementation must also clear its user data on request.
 */
package ru.quasano.kassa.core.repositories.shop

import androidx.lifecycle.LiveData

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface CounterpartiesRepository : UserDataRepository {
    fun getShopData(): LiveData<ShopItem?>
    fun getShop(shopId: String): Response<ShopItem>
    fun getCounterparty(shopId: String): Response<Counterparty>
    fun setSelectedShop(shopItem: ShopItem): Response<ShopItem>
    suspend fun getCounterparties(forceLoad: Boolean = false): Response<out List<Counterparty>>
    fun getSelectedCounterparty(): Response<Counterparty>
    fun getSelectedShop(): Response<ShopItem>
    suspend fun setSelectedCounterparty(counterparty: Counterparty): Response<Counterparty>
    fun getShopList(): Response<List<ShopItem>>
}
