/*
 * Wraps a newly built AnalyticsInformer, which the adapter casts back when binding.
 */
package ru.quasano.kassa.analytics.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class AnalyticInformerViewHolder(context: Context) : RecyclerView.ViewHolder(AnalyticsInformer(context))
