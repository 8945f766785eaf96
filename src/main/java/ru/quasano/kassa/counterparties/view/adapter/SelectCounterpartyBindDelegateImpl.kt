/*
 * Fills the rows of a list for choosing a counterparty and a shop by writing each view model's
 * data onto a reused row view. Each bind method casts the holder's item view to the widget it
 * expects, so the holder given must have been created with that widget or the cast throws.
 * Counterparty, shop, selected-shop and create-shop rows send taps to the one callback given at
 * construction. Selected-counterparty and gate rows clear their click listener instead.
 */
package ru.quasano.kassa.counterparties.view.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.enableCopyingSubtitleToClipboardByLongClick
import ru.quasano.kassa.core.model.CounterpartyLifecycleStatus
import ru.quasano.kassa.core.model.isAlreadyExists
import ru.quasano.kassa.core.model.isBanned
import ru.quasano.kassa.core.model.isOnline
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView
import ru.quasano.kassa.profile.model.CounterpartyListHeaderViewModel
import ru.quasano.kassa.profile.model.CounterpartyViewModel
import ru.quasano.kassa.profile.model.CreateShopViewModel
import ru.quasano.kassa.profile.model.GateViewModel
import ru.quasano.kassa.profile.model.SelectedCounterpartyViewModel
import ru.quasano.kassa.profile.model.SelectedShopViewModel
import ru.quasano.kassa.profile.model.ShopListHeaderViewModel
import ru.quasano.kassa.profile.model.ShopListItemViewModel
import ru.quasano.kassa.profile.model.ShopViewModel
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView

/**
 * Receives the bound row's view model on tap. Four bind methods pass it; the selected-counterparty
 * and gate binds remove the listener.
 */
internal class SelectCounterpartyBindDelegateImpl(private val onClickListener: (ShopListItemViewModel) -> Unit) :
    SelectCounterpartyBindDelegate {

    override fun bindCounterpartiesHeaderViewHolder(holder: RecyclerView.ViewHolder, viewModel: CounterpartyListHeaderViewModel) {
        (holder.itemView as HeadlineSecondaryActionView).apply {
            // The header title is a fixed resource string; the passed view model is not read.
            title = holder.itemView.context.resources.getString(R.string.profile_organizations_title)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // Inside this apply, leftMargin, rightMargin and bottomMargin belong to the
                    // fresh params and are zero, so only the top margin gets the ym_spaceL offset.
                    setMargins(leftMargin, holder.itemView.resources.getDimensionPixelOffset(R.dimen.ym_spaceL), rightMargin, bottomMargin)
                }
        }
    }

    override fun bindCounterpartyViewModel(holder: RecyclerView.ViewHolder, viewModel: CounterpartyViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            leftIcon = viewModel.icon
            title = viewModel.title
            subtitle = formatCounterpartySubtitle(viewModel, holder.itemView.context)
            // Clickable only when online and owning at least one shop or gate; e.g. online with 0
            // shops and 2 gates gives 0 + 2 > 0, so enabled, while any offline counterparty is
            // disabled.
            isEnabled = viewModel.counterparty.isOnline() && ((viewModel.counterparty.shops.size + viewModel.counterparty.gates.size) > 0)
            setOnClickListener {
                onClickListener.invoke(viewModel)
            }
        }
    }

    override fun bindSelectedCounterpartyViewModel(holder: RecyclerView.ViewHolder, viewModel: SelectedCounterpartyViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            leftIcon = viewModel.icon
            title = viewModel.title
            subtitle = viewModel.subtitle
            rightIcon = viewModel.checkedIcon
            // The current selection is not clickable, yet stays enabled so it is not drawn like
            // the disabled rows.
            setOnClickListener(null)
            isEnabled = true
        }
    }

    override fun bindShopListHeaderViewModel(holder: RecyclerView.ViewHolder, viewModel: ShopListHeaderViewModel) {
        (holder.itemView as HeadlineSecondaryActionView).apply {
            title = holder.itemView.context.resources.getString(R.string.profile_shops_title)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    // As in the counterparties header, only the top margin ends up non-zero.
                    setMargins(leftMargin, holder.itemView.resources.getDimensionPixelOffset(R.dimen.ym_spaceL), rightMargin, bottomMargin)
                }
        }
    }

    override fun bindShopViewModel(holder: RecyclerView.ViewHolder, viewModel: ShopViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            leftIcon = viewModel.icon
            title = viewModel.title
            subtitle = viewModel.subtitle
            // Clears any right icon the reused view may still hold from an earlier binding.
            rightIcon = null
            badge = viewModel.badge
            setOnClickListener {
                onClickListener.invoke(viewModel)
            }
            isEnabled = true
            // Passes SHOP_ID_PREFIX to the long-click extension, which is given the subtitle to
            // copy.
            enableCopyingSubtitleToClipboardByLongClick(SHOP_ID_PREFIX)
        }
    }

    override fun bindSelectedShopViewModel(holder: RecyclerView.ViewHolder, viewModel: SelectedShopViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            leftIcon = viewModel.icon
            title = viewModel.title
            subtitle = viewModel.subtitle
            rightIcon = viewModel.checkedIcon
            badge = viewModel.badge
            setOnClickListener {
                onClickListener.invoke(viewModel)
            }
            isEnabled = true
        }
    }

    override fun bindGateViewModel(holder: RecyclerView.ViewHolder, viewModel: GateViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            leftIcon = viewModel.icon
            title = viewModel.title
            subtitle = viewModel.subtitle
            rightIcon = null
            badge = viewModel.badge
            // Gates are listed but cannot be tapped: no listener and disabled.
            setOnClickListener(null)
            isEnabled = false
        }
    }

    override fun bindCreateShopViewModel(holder: RecyclerView.ViewHolder, viewModel: CreateShopViewModel) {
        (holder.itemView as ListItemLargeObjectImageBodyView).apply {
            // Sets only the title, the click and the left icon; other fields keep whatever the
            // reused view last held.
            title = holder.itemView.context.getString(R.string.ym_button_create_shop)
            setOnClickListener {
                onClickListener.invoke(viewModel)
            }
            leftIcon = ContextCompat.getDrawable(holder.itemView.context, R.drawable.ym_ic_add_circle)
        }
    }

    // Subtitle gets a status suffix only for offline counterparties with a known lifecycle status
    private fun formatCounterpartySubtitle(viewModel: CounterpartyViewModel, context: Context): CharSequence {
        return StringBuilder().apply {
            append(viewModel.subtitle)
            append(
                when {
                    // Online counterparties, or those whose status is UNDEFINED, get an empty
                    // suffix, so the subtitle is unchanged.
                    viewModel.counterparty.isOnline().not() && viewModel.counterparty.lifecycleStatus != CounterpartyLifecycleStatus.UNDEFINED ->
                        when {
                            // Checked before the banned check, so a counterparty that is both
                            // already-exists and banned shows the boarding-not-finished text.
                            viewModel.counterparty.isAlreadyExists() ->
                                " - " + context.getString(R.string.ym_kassa_counterparty_select_screen_boarding_not_finished_status)
                            viewModel.counterparty.isBanned() -> " - " + context.getString(R.string.ym_kassa_counterparty_select_screen_banned_status)
                            // Example: offline, status defined, neither already-exists nor banned,
                            // zero shops gives "subtitle - " plus the no-shops string; with one
                            // shop it falls to the else branch.
                            viewModel.counterparty.shops.isEmpty()                       -> " - " + context.getString(R.string.ym_kassa_counterparty_select_screen_no_shops_status)
                            else                                                         ->
                                " - " + context.getString(R.string.ym_kassa_counterparty_select_screen_boarding_not_finished_status)
                        }
                    else                                                              -> ""
                }
            )
        }.toString()
    }

    /**
     * Holds the prefix passed to the clipboard copy on shop rows.
     */
    private companion object {
        const val SHOP_ID_PREFIX = "shopId "
    }
}
