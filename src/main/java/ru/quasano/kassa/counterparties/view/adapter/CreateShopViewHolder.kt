/*
 * Holder for the CREATE_SHOP row, wrapping a ListItemLargeObjectImageBodyView and implementing
 * WithSeparator without overriding anything.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView

class CreateShopViewHolder(
    item: ListItemLargeObjectImageBodyView,
) : RecyclerView.ViewHolder(item), WithSeparator
