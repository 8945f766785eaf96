/*
 * Immutable snapshot of profile data: the user's name, role and organization, the current shop and
 * its capabilities, and flags for chat, developer options and new-version availability.
 */
package ru.quasano.kassa.profile.model

import ru.quasano.kassa.core.api.profile.capability.ShopCapabilities
import ru.quasano.kassa.core.api.profile.user.UserRole
import ru.quasano.kassa.core.model.ShopItem

data class ProfileInfoViewModel(
    val name: CharSequence,
    val role: UserRole,
    val organization: CharSequence,
    val currentShop: ShopItem,
    val shopCapabilities: ShopCapabilities,
    val showChat: Boolean,
    val showDeveloperOptions: Boolean,
    val isNewVersionAvailable: Boolean
)
