/*
 * List entry for creating a shop that carries only the showButton flag.
 */
package ru.quasano.kassa.profile.model

data class CreateShopViewModel(val showButton: Boolean) : ShopListItemViewModel()
