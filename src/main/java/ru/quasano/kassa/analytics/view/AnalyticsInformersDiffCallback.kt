/*
 * Tells RecyclerView's DiffUtil how to match informer items across list updates: identity is
 * decided per subtype, and content equality falls back to equals on the whole view model.
 */
package ru.quasano.kassa.analytics.view

import androidx.recyclerview.widget.DiffUtil
import ru.quasano.kassa.analytics.model.InformersViewModel

internal class AnalyticsInformersDiffCallback :
    DiffUtil.ItemCallback<InformersViewModel>() {
    override fun areItemsTheSame(
        oldItem: InformersViewModel,
        newItem: InformersViewModel
    ): Boolean {
        // Analytics informers match by id and refunds informers by balanceValue; a pair of
        // different subtypes is never the same item, so DiffUtil treats it as a removal plus an
        // insertion.
        return when {
            oldItem is InformersViewModel.AnalyticsInformerViewModel
                    && newItem is InformersViewModel.AnalyticsInformerViewModel
            -> {
                oldItem.id == newItem.id
            }
            oldItem is InformersViewModel.RefundsInformerViewModel
                    && newItem is InformersViewModel.RefundsInformerViewModel
            -> {
                oldItem.balanceValue == newItem.balanceValue
            }
            else -> false
        }
    }

    override fun areContentsTheSame(
        oldItem: InformersViewModel,
        newItem: InformersViewModel
    ): Boolean = oldItem == newItem
}
