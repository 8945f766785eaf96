/*
 * Shows metric informers and the refunds informer from submitted InformersViewModel lists, which
 * ListAdapter diffs with the injected callback. Every position gets a holder backed by the same
 * AnalyticsInformer view, and binding branches on the item's sealed subtype. A tap on a metric
 * item reports its own id, and a tap on the refunds item reports REFUND_WIDGET_METRIC_TYPE.
 * isClickable, set by the owner, gates only the metric taps.
 */
package ru.quasano.kassa.analytics.view

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.quasano.kassa.R
import ru.quasano.kassa.analytics.model.InformersViewModel

internal class AnalyticInformersAdapter(
    private val onInformerClick: (Int) -> Unit,
    diffCallback: DiffUtil.ItemCallback<InformersViewModel>
) : ListAdapter<InformersViewModel, AnalyticInformerViewHolder>(
    diffCallback
) {

    companion object {
        // Id passed to the click callback when the refunds informer is clicked
        const val REFUND_WIDGET_METRIC_TYPE = -84442
    }

    /**
     * Read inside the listener when the tap happens, not at bind time, so changing it affects
     * items that are already bound without rebinding them.
     */
    var isClickable: Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnalyticInformerViewHolder {
        val context = parent.context
        // viewType is ignored because both item kinds are drawn by the same AnalyticsInformer
        // view.
        val holder = AnalyticInformerViewHolder(context)
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        // The ViewType ordinals only keep the two kinds in separate RecyclerView recycling pools,
        // since onCreateViewHolder builds the same view for both.
        return when (getItem(position)) {
            is InformersViewModel.AnalyticsInformerViewModel -> ViewType.ANALYTICS_WIDGET.ordinal
            is InformersViewModel.RefundsInformerViewModel -> ViewType.REFUNDS_WIDGET.ordinal
        }
    }

    /**
     * Widened from protected to public so that callers outside the adapter can read an item by
     * position.
     */
    public override fun getItem(position: Int): InformersViewModel {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: AnalyticInformerViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is InformersViewModel.AnalyticsInformerViewModel -> inflateAnalyticsInformer(holder, item)
            is InformersViewModel.RefundsInformerViewModel -> inflateRefundInformer(holder, item)
        }
    }

    private fun inflateAnalyticsInformer(
        holder: AnalyticInformerViewHolder,
        item: InformersViewModel.AnalyticsInformerViewModel
    ) {
        val informer = holder.itemView as AnalyticsInformer
        informer.icon = item.icon
        informer.title = item.title
        informer.subTitle = item.absoluteValue
        informer.value = item.relativeValue
        // Here backgroundColor is already a color value. The refunds item instead carries a color
        // resource id that is resolved through ContextCompat.
        informer.backgroundColor = item.backgroundColor
        informer.showProgress(item.showProgress)
        // Each bind replaces the listener, so it captures the id of the item currently bound to
        // this view.
        informer.setOnClickListener {
            if (isClickable) {
                onInformerClick(item.id)
            }
        }
    }

    private fun inflateRefundInformer(
        holder: AnalyticInformerViewHolder,
        item: InformersViewModel.RefundsInformerViewModel
    ) {
        val informer = holder.itemView as AnalyticsInformer
        informer.icon = item.icon
        informer.title = item.title
        // The refunds informer shows no relative value, and its balance goes in the subtitle slot.
        informer.value = null
        informer.subTitle = item.balanceValue
        informer.textColor = ContextCompat.getColor(informer.context, R.color.color_type_primary)
        informer.backgroundColor = ContextCompat.getColor(informer.context, item.backgroundColor)
        informer.setOnClickListener {
            // Unlike the metric items, this click is not gated by isClickable.
            onInformerClick(REFUND_WIDGET_METRIC_TYPE)
        }
    }

}
