/*
 * List item that holds display-ready title, subtitle and icon together with the Counterparty model
 * it represents.
 */
package ru.quasano.kassa.profile.model

import android.graphics.drawable.Drawable
import ru.quasano.kassa.core.model.Counterparty

data class CounterpartyViewModel(
    val id: String,
    val title: CharSequence,
    val subtitle: CharSequence,
    val icon: Drawable,
    val counterparty: Counterparty
) : ShopListItemViewModel()
