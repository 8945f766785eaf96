/*
 * Keeps a local copy of the counterparties, with their shops and gates, that is loaded from the
 * profile API, and remembers which counterparty and shop are selected. The database tables hold
 * the lists. SharedPreferences hold the selected ids. The shopData LiveData tells observers which
 * shop is selected. Refreshing the counterparty list rewrites all three tables and then fixes up
 * the selection, so that getShopList and setSelectedShop only work with the shops of the stored
 * counterparty.
 */
@file:JvmName("CounterpartiesRepositoryKt")

package ru.quasano.kassa.core.repositories.shop

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.counterpaties.toListCounterparty
import ru.quasano.kassa.core.arch.model.Failure.PermissionRuleFailure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.counterparties.AppDatabase
import ru.quasano.kassa.core.counterparties.fromEntity
import ru.quasano.kassa.core.counterparties.toEntity
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ShopItem

class CounterpartiesRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val sharedPreferences: SharedPreferences,
    private val profileApi: ProfileApi
) : CounterpartiesRepository {

    /**
     * Guards database reads against the delete-and-reinsert refresh in getCounterparties.
     */
    private val lock = Any()
    /**
     * Gets a new value on each shop selection, and null when the selection is cleared.
     */
    private val shopData = MutableLiveData<ShopItem?>()

    override fun getShopData(): MutableLiveData<ShopItem?> { return shopData }

    override fun getSelectedCounterparty(): Response<Counterparty> {
        // A missing id and an id whose row has gone both give CounterpartyNotFound.
        val counterpartyId = sharedPreferences.getString(COUNTERPARTY_ID_KEY, null)
        return if (counterpartyId != null) {
            val counterparty = synchronized(lock) {
                appDatabase.counterpartyDao().findById(counterpartyId)?.fromEntity()
            }
            if (counterparty != null) {
                Response.Result(counterparty)
            } else {
                Response.Fail(PermissionRuleFailure.CounterpartyNotFound())
            }
        } else {
            Response.Fail(PermissionRuleFailure.CounterpartyNotFound())
        }
    }

    override suspend fun setSelectedCounterparty(counterparty: Counterparty): Response<Counterparty> {
        // The counterparty is accepted only if its lifecycleId is in the current list. The stored
        // copy is not used; the passed object is returned as it is.
        return getCounterparties().ifSuccessful {
            val selectedItem = it.find { item -> item.lifecycleId == counterparty.lifecycleId }

            return@ifSuccessful if (selectedItem != null) {
                // This is written before the shop is picked. apply() changes the in-memory
                // preferences at once, so setSelectedShop checks the shop against this
                // counterparty's shops.
                sharedPreferences.edit().putString(COUNTERPARTY_ID_KEY, counterparty.lifecycleId).apply()
                if(counterparty.shops.isEmpty()) { clearSelectedShop() } else { setSelectedShop(counterparty.shops.first()) }
                Response.Result(counterparty)
            } else {
                Response.Fail(PermissionRuleFailure.CounterpartyNotFound())
            }
        }
    }

    /**
     * With forceLoad false, a non-empty cache is returned without a network call. An empty cache
     * always triggers a fetch.
     */
    override suspend fun getCounterparties(forceLoad: Boolean): Response<List<Counterparty>> {
        val counterpartyEntities = appDatabase.counterpartyDao().getCounterpartiesWithShopsAndGates()
        val counterparties = counterpartyEntities.map { it.fromEntity() }
        if (!forceLoad && counterparties.isNotEmpty()) {
            return Response.Result(counterparties)
        }

        return profileApi.getCounterparties().fold(onSuccess = { counterpartyItems ->
            val newCounterparty = counterpartyItems.toListCounterparty()

            synchronized(lock) {
                // Every table is wiped so that counterparties missing from the response leave no
                // shops or gates behind.
                appDatabase.counterpartyDao().deleteAll()
                appDatabase.shopDao().deleteAll()
                appDatabase.gateDao().deleteAll()

                appDatabase.counterpartyDao().insertAll(newCounterparty.map { it.toEntity() })
                // Each shop and gate row stores its owner's lifecycleId. getCounterparty later
                // uses it to find the owner.
                appDatabase.shopDao().insertAll(newCounterparty.flatMap { counterparty -> counterparty.shops.map { it.toEntity(counterparty.lifecycleId) } })
                appDatabase.gateDao().insertAll(newCounterparty.flatMap { counterparty -> counterparty.gates.map { it.toEntity(counterparty.lifecycleId) } })
            }

            updateSelectedCounterparty(newCounterparty)

            val counterpartyEntitiesLoaded = appDatabase.counterpartyDao().getCounterpartiesWithShopsAndGates()
            return@fold Response.Result(counterpartyEntitiesLoaded.map { it.fromEntity() })
        }, onFailure = { throwable ->
            return@fold Response.Fail(throwable.toFailure())
        })
    }

    // Falls back to the first counterparty when nothing is selected or the selection is no longer in the list
    private suspend fun updateSelectedCounterparty(counterpartyList: List<Counterparty>){
        // Reads the id saved before the refresh and looks it up in the tables that were just
        // rewritten.
        val selectedCounterparty = getSelectedCounterparty()
        when (selectedCounterparty) {
            is Response.Result -> {
                // A selection that still exists is kept as it is.
                if (counterpartyList.none { it.lifecycleId == selectedCounterparty.value.lifecycleId }) {
                    counterpartyList.firstOrNull()?.let { firstCounterparty ->
                        setSelectedCounterparty(firstCounterparty)
                        // Picks the first shop of the fallback counterparty, or clears the shop
                        // when it has none.
                        if(firstCounterparty.shops.isEmpty()) { clearSelectedShop() } else { setSelectedShop(firstCounterparty.shops.first()) }
                    }
                }
            }
            is Response.Fail -> {
                // Nothing was selected, or the old selection is gone, so the first counterparty is
                // selected. An empty list leaves the selection unset.
                counterpartyList.firstOrNull()?.let {
                    setSelectedCounterparty(it)
                }
            }
        }
    }

    override fun getShopList(): Response<List<ShopItem>> {
        // Fails with CounterpartyNotFound when no counterparty is selected.
        return getSelectedCounterparty().ifSuccessful {
            Response.Result(it.shops)
        }
    }

    override fun getSelectedShop(): Response<ShopItem> {
        // Reads only the stored id. It does not check that the shop belongs to the selected
        // counterparty.
        val shopId = sharedPreferences.getString(KEY_SHOP_ID, null)
        val selectedShop = synchronized(lock) {
            shopId?.let { appDatabase.shopDao().findById(it) }?.fromEntity()
        }
        return if (selectedShop != null) {
            Response.Result(selectedShop)
        } else {
            Response.Fail(PermissionRuleFailure.ShopNotFound())
        }
    }

    override fun setSelectedShop(shopItem: ShopItem): Response<ShopItem> {
        // A shop outside the selected counterparty's list gives ShopNotFound and leaves the stored
        // id unchanged.
        return getShopList().ifSuccessful { list ->
            val selectedShop = list.find { it.id == shopItem.id}

            return@ifSuccessful if (selectedShop != null) {
                sharedPreferences.edit().putString(KEY_SHOP_ID, selectedShop.id).apply()
                // postValue lets this run off the main thread. Observers get the value later.
                getShopData().postValue(selectedShop)
                Response.Result(selectedShop)
            } else {
                Response.Fail(PermissionRuleFailure.ShopNotFound())
            }
        }
    }

    override fun getCounterparty(shopId: String): Response<Counterparty> {
        // The return inside synchronized leaves the whole method with ShopNotFound when the shop
        // row is missing.
        val counterpartyEntity = synchronized(lock) {
            val counterpartyId = appDatabase.shopDao().findById(shopId)?.lifecycleId
                ?: return Response.Fail(PermissionRuleFailure.ShopNotFound())
            appDatabase.counterpartyDao().findById(counterpartyId)
        }
        return if (counterpartyEntity != null) {
            val counterparty = counterpartyEntity.fromEntity()
            // The converted entity can still be null, and that case is reported as
            // CounterpartyNotFound.
            if (counterparty != null) {
                Response.Result(counterparty)
            } else {
                Response.Fail(PermissionRuleFailure.CounterpartyNotFound())
            }
        } else {
            Response.Fail(PermissionRuleFailure.CounterpartyNotFound())
        }
    }

    override fun getShop(shopId: String): Response<ShopItem> {
        val selectedShop = appDatabase.shopDao().findById(shopId)
        return if (selectedShop != null) {
            Response.Result(selectedShop.fromEntity())
        } else {
            Response.Fail(PermissionRuleFailure.ShopNotFound())
        }
    }

    /**
     * Removes both selection keys and every cached row. shopData keeps its last value.
     */
    override fun clearData() {
        sharedPreferences.edit().apply {
            remove(COUNTERPARTY_ID_KEY)
        }.apply()
        sharedPreferences.edit().apply {
            remove(KEY_SHOP_ID)
        }.apply()
        appDatabase.counterpartyDao().deleteAll()
        appDatabase.shopDao().deleteAll()
        appDatabase.gateDao().deleteAll()
    }

    private fun clearSelectedShop(){
        sharedPreferences.edit().apply {
            remove(KEY_SHOP_ID)
        }.apply()
        // Observers see null, meaning no shop is selected.
        getShopData().postValue(null)
    }
}

/**
 * Preferences key for the selected counterparty's lifecycleId.
 */
private const val COUNTERPARTY_ID_KEY = "ru.quasano.kassa.core.repositories.shop.COUNTERPARTY_ID_KEY"

/**
 * Preferences key for the selected shop's id.
 */
private const val KEY_SHOP_ID = "shopId"
