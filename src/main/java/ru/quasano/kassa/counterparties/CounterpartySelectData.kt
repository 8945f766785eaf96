package ru.quasano.kassa.counterparties

import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem

/**
 * Data for counterparty, shop select screen
 *
 * @property counterparties list of counterparties
 * @property selectedCounterparty selected counterparty
 * @property selectedShop selected shop
 * @property showCreateShopButton whether to display "Create shop" button
 */
public data class CounterpartySelectData(
    val counterparties: List<Counterparty>,
    val selectedCounterparty: Counterparty,
    val selectedShop: ShopItem?,
    val showCreateShopButton: Boolean
)
