/*
 * Backs a RecyclerView of time zones. Each row shows a title and a check mark for the selected
 * zone, and a tap reports the row's zone id and title to the callback passed in. New lists go
 * through ListAdapter, which diffs them with the file-level callback below.
 */
package ru.quasano.kassa.profile.timeZone.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.threeten.bp.ZoneId
import ru.quasano.kassa.R
import ru.quasano.kassa.core.extensions.setVisible
import ru.quasano.kassa.core.view.WithSeparator
import ru.quasano.kassa.profile.timeZone.list.model.TimeZoneViewModel

class TimeZoneListAdapter(private val onItemClick: (id: ZoneId, titile: String) -> Unit) :
    ListAdapter<TimeZoneViewModel, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<TimeZoneViewModel>(diffCallback).build()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_item_time_zone, parent, false)
        return ViewHolder(rootView)
    }

    /**
     * Views are looked up by id on every bind, and the click listener is replaced each time, so a
     * recycled row always reports the item it was last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = getItem(position)
        holder.itemView.apply {
            findViewById<TextView>(R.id.timeZoneName).text = holderItem.title
            findViewById<ImageView>(R.id.checkView).setVisible(holderItem.isChecked)
            setOnClickListener { onItemClick.invoke(holderItem.id, holderItem.title) }
        }
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item), WithSeparator
}

/**
 * Rows count as the same item when their zone ids match. A row is rebound only when equals reports
 * a change, for example when isChecked flips after the selection moves.
 */
private val diffCallback: DiffUtil.ItemCallback<TimeZoneViewModel> =
    object : DiffUtil.ItemCallback<TimeZoneViewModel>() {
        override fun areItemsTheSame(
            oldItem: TimeZoneViewModel,
            newItem: TimeZoneViewModel,
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: TimeZoneViewModel,
            newItem: TimeZoneViewModel,
        ): Boolean =
            oldItem == newItem
    }
