/*
 * Wraps two kinds of list row view in RecyclerView holders, each typed by the view it holds.
 */
package ru.quasano.kassa.core.view.selectionScreen

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.core.view.listItem.ListItemLargeObjectImageBodyView
import ru.evtatia.sdk.gui.widgetV2.list.item_icon_large.ItemVectorIconLargeView

/**
 * Sealed, so an adapter's `when` can cover Primary and Simple exhaustively; the covariant `T` lets
 * either be used as a `SelectionViewHolder<View>`.
 */
internal sealed class SelectionViewHolder<out T : View>(open val item: T) : RecyclerView.ViewHolder(item),
    WithSeparator {
    internal class Primary(override val item: ItemVectorIconLargeView) :
        SelectionViewHolder<ItemVectorIconLargeView>(item)

    internal class Simple(override val item: ListItemLargeObjectImageBodyView) :
        SelectionViewHolder<ListItemLargeObjectImageBodyView>(item)
}
