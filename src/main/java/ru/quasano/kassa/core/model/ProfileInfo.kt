/*
 * Groups a user's profile data, pairing the current role, counterparty and shop with the user's
 * capabilities and the full list of roles held.
 */
package ru.quasano.kassa.core.model

import ru.quasano.kassa.core.api.profile.capability.Capabilities
import ru.quasano.kassa.core.api.profile.user.UserRole

data class ProfileInfo(
    val name: String,
    val currentUserRole: UserRole,
    val currentCounterparty: Counterparty,
    val currentShop: ShopItem,
    val capabilities: Capabilities,
    val userRoles: List<UserRole>
)
