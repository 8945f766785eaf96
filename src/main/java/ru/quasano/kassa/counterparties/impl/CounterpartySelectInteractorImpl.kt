/*
 * Implements the interactor over the counterparties repository and a caching profile repository,
 * turning each Response into a success or fail Action. Loading reads the counterparty list, the
 * selected counterparty, the shop list and the selected shop in that order, and returns
 * LoadDataFail at the first failure. The profile only decides whether the create-shop button is
 * shown, and a missing or failed profile just turns the button off. Selecting a shop chains
 * storing the counterparty and storing the shop through ifSuccessful and maps the combined
 * response to one Action.
 */
package ru.quasano.kassa.counterparties.impl

import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.Counterparty
import ru.quasano.kassa.core.model.ProfileInfo
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.model.isOwner
import ru.quasano.kassa.core.repositories.caching.CachingRepository
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository
import ru.quasano.kassa.counterparties.CounterpartySelectScreenContract.Action

internal class CounterpartySelectInteractorImpl(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val profileRepository: CachingRepository<Response<ProfileInfo>, String?>
) : CounterpartySelectInteractor {

    /**
     * Fails with SelectCounterpartyFail when the counterparty is absent from the repository list
     * or storing it fails; otherwise succeeds, even if storing it is skipped.
     */
    override suspend fun setSelectedCounterparty(
        counterparty: Counterparty
    ): Action {
        val selectedCounterparty = when(val response = findSelectedCounterparty(counterparty)) {
            is Response.Result -> response.value
            is Response.Fail -> return Action.SelectCounterpartyFail(response.value)
        }
        // A counterparty with several shops still gets its first shop proposed in the success
        // action, but nothing is stored for it; with no shops this is null.
        val selectedShop = selectedCounterparty.shops.firstOrNull()
        // With no choice of shop left, the counterparty is stored right away
        if (selectedCounterparty.shops.isEmpty() || selectedCounterparty.shops.size == 1) {
            val storeResponse = counterpartiesRepository.setSelectedCounterparty(selectedCounterparty)
            if (storeResponse is Response.Fail) return Action.SelectCounterpartyFail(storeResponse.value)
        }
        // Reads only the cached profile without loading it; a missing cache, a failed result or no
        // role whose lifecycleId matches the counterparty all give false.
        val isOwner = profileRepository.loadCache()
            ?.getResultOrNull()
            ?.userRoles
            .orEmpty()
            .firstOrNull { it.lifecycleId == selectedCounterparty.lifecycleId }
            ?.isOwner() == true
        return Action.SelectCounterpartySuccess(
            selectedCounterparty = selectedCounterparty,
            selectedShop = selectedShop,
            showCreateShopButton = isOwner
        )
    }

    override suspend fun setSelectedShop(
        counterparty: Counterparty,
        shop: ShopItem
    ): Action = counterpartiesRepository.setSelectedCounterparty(counterparty)
        .ifSuccessful { counterpartiesRepository.setSelectedShop(shop) }
        .let {
            // The success action carries the shop that was passed in, not a value read back from
            // the repository.
            when (it) {
                is Response.Result -> Action.SelectShopSuccess(shop)
                is Response.Fail -> Action.SelectShopFail(it.value)
            }
        }

    override suspend fun loadCounterpartySelectData(): Action {
        // The list is requested with true here, while findSelectedCounterparty calls
        // getCounterparties with its default argument.
        val counterparties = when (val listResponse = counterpartiesRepository.getCounterparties(true)) {
            is Response.Result -> listResponse.value
            is Response.Fail -> return Action.LoadDataFail(listResponse.value)
        }
        val selectedCounterparty = when (val response = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> response.value
            is Response.Fail -> return Action.LoadDataFail(response.value)
        }
        val shops = when(val response = counterpartiesRepository.getShopList()) {
            is Response.Result -> response.value
            is Response.Fail -> return Action.LoadDataFail(response.value)
        }
        // The selected shop is requested only when the shop list is non-empty, so with no shops it
        // stays null and getSelectedShop cannot fail the load.
        val selectedShop = if (shops.isEmpty()) {
            null
        } else {
            when (val response = counterpartiesRepository.getSelectedShop()) {
                is Response.Result -> response.value
                is Response.Fail -> return Action.LoadDataFail(response.value)
            }
        }
        // Unlike setSelectedCounterparty, this uses autoLoad(null) and takes ownership from
        // currentUserRole rather than from a role matched by lifecycleId.
        return profileRepository
            .autoLoad(null)
            .getResultOrNull()
            ?.let { profileInfo ->
                Action.LoadDataSuccess(
                    counterparties = counterparties,
                    selectedCounterparty = selectedCounterparty,
                    selectedShop = selectedShop,
                    showCreateShopButton = profileInfo.currentUserRole.isOwner()
                )
            } ?: Action.LoadDataSuccess(
            counterparties = counterparties,
            selectedCounterparty = selectedCounterparty,
            selectedShop = selectedShop,
            showCreateShopButton = false
        )
    }

    /**
     * Matching compares only lifecycleId, so the argument's other fields are not checked against
     * the repository's copy.
     */
    private suspend fun findSelectedCounterparty(counterparty: Counterparty): Response<Counterparty> =
        counterpartiesRepository.getCounterparties().ifSuccessful { list ->
            if (list.any { it.lifecycleId == counterparty.lifecycleId }) {
                // The argument itself is returned, not the list element that matched it.
                Response.Result(counterparty)
            } else {
                // A counterparty absent from the list is reported as a permission failure, which
                // the caller turns into SelectCounterpartyFail.
                Response.Fail(Failure.PermissionRuleFailure.CounterpartyNotFound())
            }
        }
}
