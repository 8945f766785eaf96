/*
 * Fakes capability lookup for shops. After waiting loadingDelay ms it gives every requested shop
 * id a ShopCapabilities with all six flags true and gives the user UserCapabilities(true). When
 * successful is false, every call fails with an unknown technical failure instead. The
 * current-shop call first asks CounterpartiesRepository for the selected shop and passes that
 * failure on unchanged. Both single-shop calls reuse the shared builder with a one-element list.
 */
package ru.quasano.kassa.core.repositories.capabilities

import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.api.profile.capability.UserCapabilities
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.model.ShopItem
import ru.quasano.kassa.core.repositories.shop.CounterpartiesRepository

class MockCapabilitiesRepository(
    private val counterpartiesRepository: CounterpartiesRepository,
    private val loadingDelay: Long,
    private val successful: Boolean = true
) : CapabilitiesRepository {

    override suspend fun getCapabilitiesForCurrentShop(): Response<ShopCapabilities> {
        return when (val currentShop = counterpartiesRepository.getSelectedShop()) {
            is Response.Result -> {
                // The list holds exactly one id, so first() picks that shop's entry. On failure
                // only the Failure value is rewrapped into the narrower response type.
                when (val capabilities = getCapabilitiesInternal(listOf(currentShop.value.id))) {
                    is Response.Result -> Response.Result(capabilities.value.shopCapabilities.first())
                    is Response.Fail -> Response.Fail(capabilities.value)
                }
            }
            is Response.Fail -> Response.Fail(currentShop.value)
        }
    }

    override suspend fun getCapabilities(
        lifecycleId: String,
        shopId: String
    ): Response<ShopCapabilities> {
        return when (val capabilities = getCapabilitiesInternal(listOf(shopId))) {
            is Response.Result -> Response.Result(capabilities.value.shopCapabilities.first())
            is Response.Fail -> Response.Fail(capabilities.value)
        }
    }

    override suspend fun getCapabilities(
        lifecycleId: String,
        shopIds: List<String>
    ): Response<Capabilities> {
        return getCapabilitiesInternal(shopIds)
    }

    private fun getCapabilitiesInternal(shopIds: List<String>): Response<Capabilities> {
        // Thread.sleep blocks whichever thread runs the suspend caller for the whole delay, rather
        // than suspending it.
        Thread.sleep(loadingDelay)
        return if (successful) {
            Response.Result(
                Capabilities(
                    UserCapabilities(true),
                    shopIds.map {
                        // The id is copied from the request, so the output list matches the input
                        // ids in order and count, including duplicates.
                        ShopCapabilities(it, true, true, true, true, true, true)
                    }
                )
            )
        } else {
            Response.Fail(Failure.TechnicalFailure.Unknown())
        }
    }
}
