/*
 * Provides the counterparty selection interactor and a mapper that turns CounterpartySelectData
 * into one flat list of row view models for a single list. Rows come in a fixed order: the
 * counterparty header and counterparty rows, then the shop section of the selected counterparty,
 * then a gate section only when gates exist. Counterparty rows come from the Counterparty.map
 * extension and shop rows from mapShopList. The mapper keeps the injected Context and uses it for
 * every string and drawable it needs.
 */
package ru.quasano.kassa.counterparties.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.model.ShopFiscalizationState
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparties.CounterpartySelectData
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractor
import ru.quasano.kassa.counterparties.impl.CounterpartySelectInteractorImpl
import ru.quasano.kassa.profile.formatters.ProfileFormatters
import ru.quasano.kassa.profile.model.CounterpartyListHeaderViewModel
import ru.quasano.kassa.profile.model.CreateShopViewModel
import ru.quasano.kassa.profile.model.GateListHeaderViewModel
import ru.quasano.kassa.profile.model.GateViewModel
import ru.quasano.kassa.profile.model.SelectedShopViewModel
import ru.quasano.kassa.profile.model.ShopListHeaderViewModel
import ru.quasano.kassa.profile.model.ShopListItemViewModel
import ru.quasano.kassa.profile.model.ShopViewModel

@Module
class CounterpartySelectScreeModule {

    /**
     * Passes the counterparties repository and the cached profile repository to the interactor
     * implementation. This method has no scope annotation, so each injection gets a new
     * interactor.
     */
    @Provides
    fun counterpartySelectInteractor(
        counterpartiesRepository: CounterpartiesRepository,
        profileRepository: CachingRepository<Response<ProfileInfo>, String?>
    ): CounterpartySelectInteractor {
        return CounterpartySelectInteractorImpl(
            counterpartiesRepository = counterpartiesRepository,
            profileRepository = profileRepository
        )
    }

    @Provides
    fun provideShopAndGatesMapper(context: Context): CounterpartySelectScreenContract.Mapper {
        return object : CounterpartySelectScreenContract.Mapper {
            override fun map(data: CounterpartySelectData): List<ShopListItemViewModel> {
                // A counterparty is marked selected when its lifecycleId equals the selected
                // counterparty's lifecycleId, so every row sharing that id is marked.
                fun mapCounterpartyList(data: CounterpartySelectData): List<ShopListItemViewModel> {
                    val counterparties = data.counterparties
                    return counterparties.map { counterparty ->
                        counterparty.map(
                            context,
                            counterparty.lifecycleId == data.selectedCounterparty.lifecycleId
                        )
                    }
                }
                // The header object is always the first row, even when the counterparty list is
                // empty.
                val counterpartyListHeaderViewModel = CounterpartyListHeaderViewModel

                val counterpartyListViewModel = listOf(counterpartyListHeaderViewModel) + mapCounterpartyList(data)

                // Loaded once here, so every gate row shares this one drawable.
                val paymentIcon = ProfileFormatters.getPaymentIcon(context)

                val shopListHeaderViewModel = mutableListOf<ShopListItemViewModel>()
                val counterparty = data.selectedCounterparty
                val noShop = counterparty.shops.isEmpty()

                // The shop header appears when shops exist or the create button is shown. With no
                // shops and no button, the shop section is empty and has no header.
                if (!noShop || data.showCreateShopButton) {
                    shopListHeaderViewModel.add(ShopListHeaderViewModel)
                }

                // The create-shop row goes after the header and before any shop rows.
                if (data.showCreateShopButton) {
                    shopListHeaderViewModel.add(CreateShopViewModel(data.showCreateShopButton))
                }

                if (!noShop) {
                    val shopListViewModel = mapShopList(context, data)
                    shopListHeaderViewModel.addAll(shopListViewModel)
                }
                val shopListViewModel = shopListHeaderViewModel.toList()

                // Gate rows always have fiscalization false and no badge, and their subtitle is
                // built from the gate id.
                val gateListViewModel = data.selectedCounterparty.gates.map {
                    GateViewModel(
                        id = it.id,
                        title = it.title,
                        subtitle = ProfileFormatters.getAgentIdText(context, it.id),
                        icon = paymentIcon,
                        fiscalization = false,
                        badge = null
                    )
                }
                // For example, two counterparties, one shop, no create button and no gates give a
                // header, two counterparty rows, a shop header and one shop row: five items. Gates
                // add a gate header only when there is at least one gate.
                return counterpartyListViewModel +
                        shopListViewModel +
                        if (gateListViewModel.isEmpty()) {
                            emptyList()
                        } else {
                            listOf(GateListHeaderViewModel) + gateListViewModel
                        }
            }
        }
    }

    /**
     * Only the ENABLED state counts as fiscalized; every other state gives false.
     */
    private fun isFiscalized(shopItem: ShopItem): Boolean {
        return shopItem.fiscalization.state == ShopFiscalizationState.ENABLED
    }

    /**
     * Builds one row per shop of the selected counterparty. The shop whose id equals
     * selectedShop's id gets the selected variant with a check icon. When selectedShop is null, no
     * shop is selected.
     */
    internal fun mapShopList(context: Context, data: CounterpartySelectData): List<ShopListItemViewModel> {
        return data.selectedCounterparty.shops.map { shopItem ->
            val shopIcon = ProfileFormatters.getShopIcon(
                context = context,
                shop = shopItem
            )

            // The badge depends only on the shop's state and is given to both row variants.
            val statusInfo = ProfileFormatters.getBadge(context, shopItem.state)

            if (shopItem.id == data.selectedShop?.id) {
                SelectedShopViewModel(
                    id = shopItem.id,
                    title = shopItem.title,
                    subtitle = ProfileFormatters.getShopIdText(context, shopItem.id),
                    icon = shopIcon,
                    fiscalization = isFiscalized(shopItem),
                    badge = statusInfo,
                    checkedIcon = ProfileFormatters.getCheckedIcon(context),
                    shop = shopItem
                )
            } else {
                ShopViewModel(
                    id = shopItem.id,
                    title = shopItem.title,
                    subtitle = ProfileFormatters.getShopIdText(context, shopItem.id),
                    icon = shopIcon,
                    fiscalization = isFiscalized(shopItem),
                    badge = statusInfo,
                    shop = shopItem
                )
            }
        }
    }

    /**
     * The suppression keeps the screen name constant public.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        const val COUNTERPARTY_SELECT_SCREEN = "CounterpartySelect"
    }
}
