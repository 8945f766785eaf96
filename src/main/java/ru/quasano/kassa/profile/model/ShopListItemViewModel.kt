/*
 * Sealed root type of the shop list rows, so a when over them can be exhaustive.
 */
package ru.quasano.kassa.profile.model

sealed class ShopListItemViewModel
