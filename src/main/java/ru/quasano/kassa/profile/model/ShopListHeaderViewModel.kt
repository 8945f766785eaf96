/*
 * Stateless singleton that marks the header slot in the shop list.
 */
package ru.quasano.kassa.profile.model

object ShopListHeaderViewModel : ShopListItemViewModel()
