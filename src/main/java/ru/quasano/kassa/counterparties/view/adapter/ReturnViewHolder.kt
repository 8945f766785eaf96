/*
 * Holder for RETURN rows, which the adapter uses for GateViewModel items; it implements no
 * separator interface.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView

class ReturnViewHolder(
    item: ListItemLargeObjectImageBodyView,
) : RecyclerView.ViewHolder(item)
