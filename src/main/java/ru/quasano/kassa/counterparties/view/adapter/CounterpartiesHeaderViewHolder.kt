/*
 * Wraps a HeadlineSecondaryActionView as a RecyclerView holder, which the adapter creates for
 * COUNTERPARTIES_HEADER rows.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView

class CounterpartiesHeaderViewHolder(
    item: HeadlineSecondaryActionView,
) : RecyclerView.ViewHolder(item)
