/*
 * Abstract RecyclerView adapter that subclasses fill by replacing its items, with an overload that
 * says whether to animate the changes.
 */
package ru.quasano.kassa.chat.adapters

import androidx.recyclerview.widget.RecyclerView
import ru.quasano.kassa.chat.adapters.item.Item
import ru.quasano.kassa.chat.adapters.item.ItemViewHolder

abstract class RecyclerItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    abstract fun setItems(items: Collection<Item>)

    abstract fun setItems(items: Collection<Item>, animateChanges: Boolean)

}
