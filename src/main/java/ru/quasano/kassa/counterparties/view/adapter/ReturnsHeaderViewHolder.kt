/*
 * Holder for GateListHeaderViewModel rows; the adapter binds nothing to it.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.profile.view.ReturnsHeaderView

class ReturnsHeaderViewHolder(
    item: ReturnsHeaderView,
) : RecyclerView.ViewHolder(item)
