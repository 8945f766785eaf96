/*
 * Declares one bind method for each row model that the adapter hands on. Each takes a plain
 * RecyclerView.ViewHolder, so the adapter can call it without casting. The adapter picks the
 * method by the item's class. The holder it passes is the one created for that item's view type,
 * so each method can rely on getting the matching holder class.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.profile.model.CounterpartyListHeaderViewModel
import ru.quasano.kassa.profile.model.CounterpartyViewModel
import ru.quasano.kassa.profile.model.CreateShopViewModel
import ru.quasano.kassa.profile.model.GateViewModel
import ru.quasano.kassa.profile.model.SelectedCounterpartyViewModel
import ru.quasano.kassa.profile.model.SelectedShopViewModel
import ru.quasano.kassa.profile.model.ShopListHeaderViewModel
import ru.quasano.kassa.profile.model.ShopViewModel

internal interface SelectCounterpartyBindDelegate {

    /**
     * Called with the CounterpartiesHeaderViewHolder that the adapter builds around a
     * HeadlineSecondaryActionView.
     */
    fun bindCounterpartiesHeaderViewHolder(
        holder: RecyclerView.ViewHolder,
        viewModel: CounterpartyListHeaderViewModel,
    )

    fun bindCounterpartyViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: CounterpartyViewModel,
    )

    fun bindSelectedCounterpartyViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: SelectedCounterpartyViewModel,
    )

    fun bindShopListHeaderViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: ShopListHeaderViewModel,
    )

    fun bindShopViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: ShopViewModel,
    )

    fun bindSelectedShopViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: SelectedShopViewModel,
    )

    /**
     * Called for GateViewModel items, whose holder is a ReturnViewHolder; the matching
     * GateListHeaderViewModel has no bind method here.
     */
    fun bindGateViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: GateViewModel,
    )

    /**
     * Called for the CreateShopViewModel row, whose holder is a CreateShopViewHolder.
     */
    fun bindCreateShopViewModel(
        holder: RecyclerView.ViewHolder,
        viewModel: CreateShopViewModel,
    )
}
