/*
 * Holds the user's capability flag together with per-shop capability flags.
 */
package ru.quasano.kassa.core.api.profile.capability

data class Capabilities(

    /* Возможности пользователя */
    val userCapabilities: UserCapabilities,

    /* Возможности магазина */
    val shopCapabilities: List<ShopCapabilities>
)
