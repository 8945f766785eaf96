/*
 * Holds an unselected shop row widget and adds only the WithSeparator marker to a plain
 * ViewHolder.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView

internal class ShopViewHolder(item: ListItemLargeObjectImageBodyView) :
    RecyclerView.ViewHolder(item), WithSeparator
