/*
 * Contract for looking up shop capabilities, either for the currently selected shop or for
 * explicit shops under a lifecycle id, each result wrapped in a Response.
 */
package ru.quasano.kassa.core.repositories.capabilities

import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.arch.model.Response

interface CapabilitiesRepository {
    suspend fun getCapabilitiesForCurrentShop(): Response<ShopCapabilities>
    suspend fun getCapabilities(lifecycleId: String, shopId: String): Response<ShopCapabilities>
    suspend fun getCapabilities(lifecycleId: String, shopIds: List<String>): Response<Capabilities>
}
