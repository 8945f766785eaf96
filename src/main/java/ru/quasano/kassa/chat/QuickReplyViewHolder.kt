/*
 * Holds the quick-reply `TextView` that a `RecyclerView` row displays.
 */
package ru.quasano.kassa.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class QuickReplyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val quickReplyView: TextView = view.findViewById(R.id.quick_reply)
}
