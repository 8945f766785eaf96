/*
 * Shows a mixed list of counterparty, shop, gate and create-shop rows in a RecyclerView. The
 * caller replaces the whole list through submitList. getItemViewType maps each item's class to a
 * ViewType ordinal, and onCreateViewHolder turns that ordinal back into a holder and view.
 * onBindViewHolder then passes the item and its holder to a bind delegate built from the click
 * callback. The three when blocks must agree: an item's class picks both the holder type and the
 * delegate method, so that method receives the holder created for that row.
 */
package ru.quasano.kassa.counterparties.view.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView
import ru.quasano.kassa.profile.model.CounterpartyListHeaderViewModel
import ru.quasano.kassa.profile.model.CounterpartyViewModel
import ru.quasano.kassa.profile.model.CreateShopViewModel
import ru.quasano.kassa.profile.model.GateListHeaderViewModel
import ru.quasano.kassa.profile.model.GateViewModel
import ru.quasano.kassa.profile.model.SelectedCounterpartyViewModel
import ru.quasano.kassa.profile.model.SelectedShopViewModel
import ru.quasano.kassa.profile.model.ShopListHeaderViewModel
import ru.quasano.kassa.profile.model.ShopListItemViewModel
import ru.quasano.kassa.profile.model.ShopViewModel
import ru.quasano.kassa.profile.view.ReturnsHeaderView
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView

/**
 * onClickListener is not stored here; only the bind delegate keeps it, so clicks reach the caller
 * through the delegate.
 */
class CounterpartySelectAdapter(onClickListener: (ShopListItemViewModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The current rows, replaced as a whole by submitList and never changed in place here.
     */
    private var list = listOf<ShopListItemViewModel>()

    private val counterpartyBindDelegate: SelectCounterpartyBindDelegate =
        SelectCounterpartyBindDelegateImpl(onClickListener)

    /**
     * Swaps in the new list and redraws every row with no diffing, so even an unchanged list
     * rebinds all visible holders.
     */
    fun submitList(list: List<ShopListItemViewModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getItemViewType, so values() indexes straight back
        // into the enum; a number outside 0 to 8 would throw instead of creating a holder.
        return when (ViewType.values()[viewType]) {
            ViewType.COUNTERPARTIES_HEADER -> {
                CounterpartiesHeaderViewHolder(HeadlineSecondaryActionView(parent.context))
            }
            ViewType.COUNTERPARTY -> CounterpartyViewHolder(ListItemLargeObjectImageBodyView(parent.context))
            ViewType.SELECTED_COUNTERPARTY -> SelectedCounterpartyViewHolder(
                ListItemLargeObjectImageBodyView(
                    parent.context
                )
            )
            ViewType.SHOPS_HEADER -> ShopsHeaderViewHolder(HeadlineSecondaryActionView(parent.context))
            ViewType.SHOP -> ShopViewHolder(ListItemLargeObjectImageBodyView(parent.context))
            ViewType.SELECTED_SHOP -> SelectedShopViewHolder(
                ListItemLargeObjectImageBodyView(
                    parent.context
                )
            )
            ViewType.RETURN -> ReturnViewHolder(ListItemLargeObjectImageBodyView(parent.context))
            // The returns header uses ReturnsHeaderView rather than the
            // HeadlineSecondaryActionView the other two headers use.
            ViewType.RETURNS_HEADER -> ReturnsHeaderViewHolder(ReturnsHeaderView(parent.context))
            ViewType.CREATE_SHOP -> CreateShopViewHolder(ListItemLargeObjectImageBodyView(parent.context))
        }.apply { itemView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder here was created from getItemViewType(position), so for example a
        // GateViewModel at position 5 arrives with a ReturnViewHolder and goes to
        // bindGateViewModel.
        when (val item = getItem(position)) {
            is CounterpartyListHeaderViewModel -> counterpartyBindDelegate.bindCounterpartiesHeaderViewHolder(holder, item)
            is CounterpartyViewModel -> counterpartyBindDelegate.bindCounterpartyViewModel(holder, item)
            is SelectedCounterpartyViewModel -> counterpartyBindDelegate.bindSelectedCounterpartyViewModel(holder, item)
            is ShopListHeaderViewModel -> counterpartyBindDelegate.bindShopListHeaderViewModel(holder, item)
            is SelectedShopViewModel -> counterpartyBindDelegate.bindSelectedShopViewModel(holder, item)
            is ShopViewModel -> counterpartyBindDelegate.bindShopViewModel(holder, item)
            is GateViewModel -> counterpartyBindDelegate.bindGateViewModel(holder, item)
            is CreateShopViewModel -> counterpartyBindDelegate.bindCreateShopViewModel(holder, item)
            is GateListHeaderViewModel -> Unit // ReturnsHeaderView shows its own title
        }
    }

    /**
     * This when is an expression with no else branch, so its nine checks cover every
     * ShopListItemViewModel subtype. A new subtype needs a branch here, a ViewType constant, a
     * case in onCreateViewHolder and one in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is CounterpartyListHeaderViewModel -> ViewType.COUNTERPARTIES_HEADER
        is CounterpartyViewModel -> ViewType.COUNTERPARTY
        is SelectedCounterpartyViewModel -> ViewType.SELECTED_COUNTERPARTY
        is ShopListHeaderViewModel -> ViewType.SHOPS_HEADER
        is ShopViewModel -> ViewType.SHOP
        is SelectedShopViewModel -> ViewType.SELECTED_SHOP
        is GateListHeaderViewModel -> ViewType.RETURNS_HEADER
        is GateViewModel -> ViewType.RETURN
        is CreateShopViewModel -> ViewType.CREATE_SHOP
    }.ordinal

    /**
     * Throws for positions outside 0 until list.size; callers pass only positions below
     * getItemCount.
     */
    private fun getItem(position: Int) = list[position]

    /**
     * Each constant's ordinal is the view type id passed between getItemViewType and
     * onCreateViewHolder, so both depend on this order.
     */
    enum class ViewType {
        COUNTERPARTIES_HEADER, COUNTERPARTY, SELECTED_COUNTERPARTY,
        SHOPS_HEADER, SHOP, SELECTED_SHOP,
        RETURNS_HEADER, RETURN,
        CREATE_SHOP
    }
}
