/*
 * Holder for COUNTERPARTY rows wrapping a ListItemLargeObjectImageBodyView; unlike
 * ReturnViewHolder, it also implements WithSeparator without overriding anything.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView

class CounterpartyViewHolder(
    item: ListItemLargeObjectImageBodyView,
) : RecyclerView.ViewHolder(item), WithSeparator
