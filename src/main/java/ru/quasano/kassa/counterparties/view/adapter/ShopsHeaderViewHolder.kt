/*
 * Wraps the headline widget that the header bind methods cast to, without the WithSeparator
 * marker.
 */
package ru.quasano.kassa.counterparties.view.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryActionView

internal class ShopsHeaderViewHolder(item: HeadlineSecondaryActionView) : RecyclerView.ViewHolder(item)
