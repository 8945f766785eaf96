/*
 * Fetches shop capabilities from the profile API and turns the outcome into Response values. Each
 * lookup goes through getCapabilitiesInternal, which maps a successful API result with
 * toCapabilitiesModel and a failure with toFailure. The single-shop variants then pick the entry
 * whose id matches the requested shop, and fail with NoShopCapabilities when none matches.
 * getCapabilitiesForCurrentShop first resolves the selected counterparty and shop and passes their
 * failures on.
 */
package ru.quasano.kassa.core.repositories.capabilities

import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.profile.ProfileApi
import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilitiesFailure
import ru.quasano.kassa.core.api.profile.capability.toCapabilitiesModel
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class ApiCapabilitiesRepository(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val profileApi: ProfileApi
): CapabilitiesRepository {

    override suspend fun getCapabilitiesForCurrentShop(): Response<ShopCapabilities> {
        // The counterparty is resolved first because its lifecycleId is what the API call needs; a
        // Fail is returned as it is.
        return when (val counterparty = counterpartiesRepository.getSelectedCounterparty()) {
            is Response.Result -> {
                val selectedCounterparty = counterparty.value
                // A failed shop lookup has its value rewrapped in a new Fail and returned.
                when (val shopItem = counterpartiesRepository.getSelectedShop()) {
                    is Response.Result -> {
                        val selectedShopItem = shopItem.value
                        // Only the selected shop is requested, but the returned list is still
                        // searched by id; an empty or non-matching list yields NoShopCapabilities.
                        val caps = when (val response = getCapabilitiesInternal(selectedCounterparty.lifecycleId, listOf(selectedShopItem.id))) {
                            is Response.Result -> {
                                when (
                                    val shopCaps = response.value.shopCapabilities
                                        .find { it.id == selectedShopItem.id }
                                ) {
                                    is ShopCapabilities -> Response.Result(shopCaps)
                                    else -> Response.Fail(ShopCapabilitiesFailure.NoShopCapabilities)
                                }
                            }
                            is Response.Fail -> Response.Fail(response.value)
                        }
                        caps
                    }
                    is Response.Fail -> Response.Fail(shopItem.value)
                }
            }
            is Response.Fail -> counterparty
        }
    }

    /**
     * Uses the same id matching as the current-shop path, but takes lifecycleId and shopId from
     * the caller and skips the counterparty lookup.
     */
    override suspend fun getCapabilities(lifecycleId: String, shopId: String): Response<ShopCapabilities> {
        return when (val response = getCapabilitiesInternal(lifecycleId, listOf(shopId))) {
            is Response.Result -> {
                when (
                    val caps = response.value.shopCapabilities.find { it.id == shopId }
                ) {
                    is ShopCapabilities -> Response.Result(caps)
                    else -> Response.Fail(ShopCapabilitiesFailure.NoShopCapabilities)
                }
            }
            is Response.Fail -> Response.Fail(response.value)
        }
    }

    /**
     * Returns the capabilities for all the given shops without filtering by id.
     */
    override suspend fun getCapabilities(lifecycleId: String, shopIds: List<String>): Response<Capabilities> {
        return getCapabilitiesInternal(lifecycleId, shopIds)
    }

    private suspend fun getCapabilitiesInternal(
        lifecycleId: String,
        shopIds: List<String>
    ): Response<Capabilities> {
        // The API takes shopIds before lifecycleId, the reverse of this method's parameter order.
        return profileApi.getCapabilities(shopIds, lifecycleId)
            .fold(
                onSuccess = {
                    Response.Result(it.toCapabilitiesModel())
                },
                onFailure = { Response.Fail(it.toFailure()) }
            )
    }
}
