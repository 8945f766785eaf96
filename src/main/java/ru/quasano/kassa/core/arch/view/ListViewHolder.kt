/*
 * Defines the row holders a list adapter can create: progress, data, header and error. Each builds
 * its view in code at full width and wrapped height. Because the class is sealed, a when over the
 * holders can be exhaustive. Data, header and error expose their view already cast to its concrete
 * type, and only data and header are marked WithSeparator.
 */
package ru.quasano.kassa.core.arch.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import ru.quasano.kassa.core.R
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.DataListItemView
import ru.evtatia.sdk.gui.widget.headline.HeadlineSecondaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_link.ItemValueLinkView

sealed class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Progress(context: Context) : ListViewHolder(
        ProgressBar(context).apply {
            isIndeterminate = true
            /**
             * MarginLayoutParams lets the spinner carry margins inside its row.
             */
            layoutParams = MarginLayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // resources comes from the ProgressBar receiver; the ym_spaceXS offset is applied
                // equally on all four sides.
                resources.getDimensionPixelOffset(R.dimen.ym_spaceXS).let {
                    setMargins(it, it, it, it)
                }
            }
        }
    )

    class Data(context: Context) : ListViewHolder(
        DataListItemView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    ), WithSeparator {

        // The cast cannot fail, because the constructor passed exactly this view type.
        val view: DataListItemView = itemView as DataListItemView
    }

    class Header(context: Context) : ListViewHolder(
        HeadlineSecondaryLargeView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    ), WithSeparator {

        val view: HeadlineSecondaryLargeView = itemView as HeadlineSecondaryLargeView
    }

    /**
     * Unlike data and header rows, error rows do not implement WithSeparator.
     */
    class Error(context: Context) : ListViewHolder(
        ItemValueLinkView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }
    ) {

        val view: ItemValueLinkView = itemView as ItemValueLinkView
    }

}
