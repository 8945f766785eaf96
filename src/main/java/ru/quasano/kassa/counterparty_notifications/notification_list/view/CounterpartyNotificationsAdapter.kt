/*
 * Renders a paginated notification list in a RecyclerView through ListAdapter, which diffs each
 * submitted list with the injected callback. getItemViewType maps every item subtype to a view
 * type constant, onCreateViewHolder turns that constant back into a matching holder, and
 * onBindViewHolder hands the item to the holder's bind. showNotificationItems is where new data
 * enters: it appends a Loading or Retry footer according to the pagination state before
 * submitting.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.quasano.kassa.counterparty_notifications.notification_list.PaginationInfo

/**
 * View type ids; getItemViewType and onCreateViewHolder must stay in sync, because any id without
 * a branch in onCreateViewHolder throws.
 */
private const val HEADER_VIEW_TYPE = 1

private const val READ_NEWS_VIEW_TYPE = 2

private const val UNREAD_NEWS_VIEW_TYPE = 3

private const val LOADING_VIEW_TYPE = 4

private const val TRY_LOAD_AGAIN_TYPE = 5

private const val BASE_BANNER_TYPE = 6

private const val MERCHANT_DEBT_BANNER_TYPE = 7

internal class CounterpartyNotificationsAdapter(
    diffCallback: DiffUtil.ItemCallback<CounterpartyNotificationsItem> = CounterpartyNotificationsDiffCallback(),
    private val notificationsListListener: NotificationsListListener
) : ListAdapter<CounterpartyNotificationsItem, CounterpartyNotificationsViewHolder>(diffCallback) {

    /**
     * Read only when a Retry holder is created, so it must be set before that holder exists;
     * reassigning it later does not reach holders already built.
     */
    var retryAction: () -> Unit = {}

    /**
     * Unknown gets Int.MAX_VALUE, which has no branch in onCreateViewHolder and so ends in the
     * IllegalStateException there.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CounterpartyNotificationsItem.Header -> HEADER_VIEW_TYPE
        is CounterpartyNotificationsItem.ReadNews -> READ_NEWS_VIEW_TYPE
        is CounterpartyNotificationsItem.UnreadNews -> UNREAD_NEWS_VIEW_TYPE
        is CounterpartyNotificationsItem.Loading -> LOADING_VIEW_TYPE
        is CounterpartyNotificationsItem.Retry -> TRY_LOAD_AGAIN_TYPE
        is CounterpartyNotificationsItem.BaseBanner -> BASE_BANNER_TYPE
        is CounterpartyNotificationsItem.MerchantDebtBanner -> MERCHANT_DEBT_BANNER_TYPE
        is CounterpartyNotificationsItem.Unknown -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CounterpartyNotificationsViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> CounterpartyNotificationsViewHolder.Header(parent.context)
            READ_NEWS_VIEW_TYPE -> CounterpartyNotificationsViewHolder.ReadNews(parent.context)
            UNREAD_NEWS_VIEW_TYPE -> CounterpartyNotificationsViewHolder.UnreadNews(parent.context)
            LOADING_VIEW_TYPE -> CounterpartyNotificationsViewHolder.Loading(parent.context)
            TRY_LOAD_AGAIN_TYPE -> CounterpartyNotificationsViewHolder.Retry(parent.context, retryAction)
            BASE_BANNER_TYPE -> CounterpartyNotificationsViewHolder.BaseBanner(parent.context, notificationsListListener)
            MERCHANT_DEBT_BANNER_TYPE -> CounterpartyNotificationsViewHolder.MerchantDebtBanner(parent.context, notificationsListListener)
            else -> throw IllegalStateException("viewType: $viewType is not supported")
        }
    }

    override fun onBindViewHolder(holder: CounterpartyNotificationsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    fun showNotificationItems(
        list: List<CounterpartyNotificationsItem>,
        paginationInfo: PaginationInfo
    ) {
        // Copies the input so the footer append leaves the caller's list untouched. For example,
        // three news items with LOADING submit four items ending in Loading, while any other
        // pagination value submits the three unchanged.
        val mutableList = list.toMutableList()
        when (paginationInfo) {
            PaginationInfo.LOADING -> {
                mutableList.add(CounterpartyNotificationsItem.Loading)
            }
            PaginationInfo.RETRY -> {
                mutableList.add(CounterpartyNotificationsItem.Retry)
            }
            else -> Unit
        }
        submitList(mutableList)
    }
}
