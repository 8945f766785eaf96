/*
 * Implements CounterpartiesRepository over a list of counterparties held in memory. A selected
 * counterparty and a selected shop are kept as mutable state. Choosing a counterparty also selects
 * its first shop, and selecting a shop posts it to a LiveData that getShop later reads.
 * getShopList waits loadingDelay milliseconds and fails while successful is false. The companion
 * builds six sample counterparties, each with three shops and two gates whose ids and titles carry
 * a lifecycle suffix.
 */
package ru.quasano.kassa.core.repositories.shop

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.GateItem
import ru.quasano.kassa.core.model.GateState
import ru.quasano.kassa.core.model.ShopFiscalization
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.ShopState

/**
 * All three properties are var, so a caller can change the delay, the data or the failure switch
 * after construction. counterparties must not be empty, and its first entry must have at least one
 * shop, because the initializers below call first().
 */
internal class MockCounterpartiesRepository(
    var loadingDelay: Long,
    var counterparties: List<Counterparty>,
    var successful: Boolean = true
) : CounterpartiesRepository {

    /**
     * The initial selection is the first counterparty and its first shop; both first() calls throw
     * NoSuchElementException on an empty list.
     */
    private var currentCounterparty: Counterparty = counterparties.first()

    private var shopItem = currentCounterparty.shops.first()
    /**
     * This LiveData starts with no value, so getShop returns UuidNotFound until setSelectedShop
     * has posted a shop. postValue delivers on the main thread later, so the value may not be
     * visible immediately after posting.
     */
    private val shopData = MutableLiveData<ShopItem?>()
    override fun getShopData(): MutableLiveData<ShopItem?> = shopData

    /**
     * With forceLoad the calling thread is blocked for 500 ms rather than suspended. The lookup
     * only re-points currentCounterparty; the result is always the whole list. For example, if the
     * current lifecycleId2 is gone from a replaced list, the first entry becomes current, and an
     * empty list gives CounterpartyNotFound.
     */
    override suspend fun getCounterparties(forceLoad: Boolean): Response<List<Counterparty>> {
        if (forceLoad) {
            Thread.sleep(500)
        }
        // Keep the current counterparty if it is still present, otherwise fall back to the first one
        return (counterparties.find {
            it.lifecycleId == currentCounterparty.lifecycleId
        } ?: counterparties.firstOrNull())?.also {
            currentCounterparty = it
        }?.let {
            Response.Result(counterparties)
        }
            ?: Response.Fail(Failure.PermissionRuleFailure.CounterpartyNotFound())
    }

    /**
     * shopId is ignored; the current counterparty is returned for any id.
     */
    override fun getCounterparty(shopId: String): Response<Counterparty> =
        Response.Result(currentCounterparty)

    override fun getSelectedCounterparty(): Response<Counterparty> =
        Response.Result(currentCounterparty)

    /**
     * Selecting a counterparty resets the shop to its first one, which throws if the counterparty
     * has no shops.
     */
    override suspend fun setSelectedCounterparty(counterparty: Counterparty): Response<Counterparty> {
        currentCounterparty = counterparty
        setSelectedShop(counterparty.shops.first())
        return Response.Result(counterparty)
    }

    override fun setSelectedShop(shopItem: ShopItem): Response<ShopItem> {
        this.shopItem = shopItem
        getShopData().postValue(shopItem)
        return Response.Result(shopItem)
    }

    override fun getSelectedShop(): Response<ShopItem> =
        Response.Result(shopItem)

    /**
     * Blocks the calling thread for loadingDelay milliseconds before answering, even when the call
     * then fails.
     */
    override fun getShopList(): Response<List<ShopItem>> {
        Thread.sleep(loadingDelay)
        return if (!successful || currentCounterparty == null) {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        } else {
            Response.Result(currentCounterparty.shops)
        }
    }

    /**
     * shopId is ignored; the answer is whatever shop was last posted to shopData.
     */
    override fun getShop(shopId: String): Response<ShopItem> =
        shopData.value?.let { Response.Result(it) }
            ?: Response.Fail(Failure.TechnicalFailure.UuidNotFound())

    override fun clearData() {
        // empty
    }

    companion object {
        /**
         * The six entries differ only in title, lifecycleStatus and suffix. The first passes "1"
         * as its suffix, so its shop ids end in "lifecycleId:1", while the others pass their own
         * lifecycleId.
         */
        fun getCounterparties(context: Context) = listOf(
            Counterparty(
                lifecycleId = "lifecycleId1",
                companyTitle = "companyTitle1",
                lifecycleStatus = CounterpartyLifecycleStatus.ONLINE,
                itn = "987654321",
                shops = getShops(context, "1"),
                gates = getGates(context, "1")
            ),
            Counterparty(
                lifecycleId = "lifecycleId2",
                companyTitle = "Status Online",
                lifecycleStatus = CounterpartyLifecycleStatus.ONLINE,
                itn = "987654321",
                shops = getShops(context, "lifecycleId2"),
                gates = getGates(context, "lifecycleId2")
            ),
            Counterparty(
                lifecycleId = "lifecycleId3",
                companyTitle = "Banned company",
                lifecycleStatus = CounterpartyLifecycleStatus.BANNED,
                itn = "987654321",
                shops = getShops(context, "lifecycleId3"),
                gates = getGates(context, "lifecycleId3")
            ),
            Counterparty(
                lifecycleId = "lifecycleId4",
                companyTitle = "Company already exists",
                lifecycleStatus = CounterpartyLifecycleStatus.ALREADY_EXISTS,
                itn = "987654321",
                shops = getShops(context, "lifecycleId4"),
                gates = getGates(context, "lifecycleId4")
            ),
            Counterparty(
                lifecycleId = "lifecycleId5",
                companyTitle = "Boarding not finished",
                lifecycleStatus = CounterpartyLifecycleStatus.AWAIT_FOR_INTEGRATION,
                itn = "987654321",
                shops = getShops(context, "lifecycleId5"),
                gates = getGates(context, "lifecycleId5")
            ),
            Counterparty(
                lifecycleId = "lifecycleId6",
                companyTitle = "Company with new undefined status",
                lifecycleStatus = CounterpartyLifecycleStatus.UNDEFINED,
                itn = "987654321",
                shops = getShops(context, "lifecycleId6"),
                gates = getGates(context, "lifecycleId6")
            )
        )

        /**
         * Every shop is ENABLED with ENABLED fiscalization, so a fiscalization check against these
         * shops resolves to true. For suffix lifecycleId2 the second id is "id 2
         * lifecycleId:lifecycleId2".
         */
        fun getShops(context: Context, lifecycleId: String = "1") = listOf(
            ShopItem(
                id = "id 1 lifecycleId:$lifecycleId",
                title = "${context.getString(R.string.mock_demo_shop_1)} lifecycleId:$lifecycleId",
                state = ShopState.ENABLED,
                isTestShop = false,
                fiscalization = ShopFiscalization(ShopFiscalizationState.ENABLED)
            ),
            ShopItem(
                id = "id 2 lifecycleId:$lifecycleId",
                title = "${context.getString(R.string.mock_demo_shop_2)} lifecycleId:$lifecycleId",
                state = ShopState.ENABLED,
                isTestShop = false,
                fiscalization = ShopFiscalization(ShopFiscalizationState.ENABLED)
            ),
            ShopItem(
                id = "id 3 lifecycleId:$lifecycleId",
                title = "${context.getString(R.string.mock_demo_shop_3)} lifecycleId:$lifecycleId",
                state = ShopState.ENABLED,
                isTestShop = false,
                fiscalization = ShopFiscalization(ShopFiscalizationState.ENABLED)
            )
        )

        /**
         * The two gates differ in state, one ENABLED and one DISABLED. The first id contains the
         * lifecycle suffix twice.
         */
        fun getGates(context: Context, lifecycleId: String = "1") = listOf(
            GateItem(
                id = "agentid 111111 lifecycleId:$lifecycleId lifecycleId:$lifecycleId",
                title = "${context.getString(R.string.mock_gate_one)} lifecycleId:$lifecycleId",
                state = GateState.ENABLED,
            ),
            GateItem(id = "agentId 111111 lifecycleId:$lifecycleId",
                title = "${context.getString(R.string.mock_gate_two)} lifecycleId:$lifecycleId",
                state = GateState.DISABLED,
            ),
        )
    }
}
