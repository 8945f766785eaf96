/*
 * Holds the selected-counterparty row widget and adds only the WithSeparator marker to
 * RecyclerView.ViewHolder.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView

internal class SelectedCounterpartyViewHolder(item: ListItemLargeObjectImageBodyView) :
    RecyclerView.ViewHolder(item), WithSeparator
