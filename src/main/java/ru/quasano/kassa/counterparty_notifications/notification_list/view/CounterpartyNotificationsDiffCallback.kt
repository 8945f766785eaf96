/*
 * Tells DiffUtil how to match notification list items across submissions. Identity requires the
 * same item subtype plus a per-type key, while content equality falls back to the items' own
 * equals.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import androidx.recyclerview.widget.DiffUtil

internal class CounterpartyNotificationsDiffCallback :
    DiffUtil.ItemCallback<CounterpartyNotificationsItem>() {

    override fun areItemsTheSame(
        oldItem: CounterpartyNotificationsItem,
        newItem: CounterpartyNotificationsItem
    ): Boolean {
        // Checking the exact class first guarantees each cast below succeeds; items of different
        // subtypes never match.
        if (oldItem::class != newItem::class) return false
        // Headers match by text, banners by title and subTitle, news by id; Retry, Loading and
        // Unknown have no key, so any two of the same type match.
        return when (oldItem) {
            is CounterpartyNotificationsItem.Header -> oldItem.text == (newItem as CounterpartyNotificationsItem.Header).text
            is CounterpartyNotificationsItem.BaseBanner -> {
                val newBanner = newItem as CounterpartyNotificationsItem.BaseBanner
                oldItem.title == newBanner.title && oldItem.subTitle == newBanner.subTitle
            }
            is CounterpartyNotificationsItem.MerchantDebtBanner -> {
                val newBanner = newItem as CounterpartyNotificationsItem.MerchantDebtBanner
                oldItem.title == newBanner.title && oldItem.subTitle == newBanner.subTitle
            }
            is CounterpartyNotificationsItem.UnreadNews -> {
                oldItem.id == (newItem as CounterpartyNotificationsItem.UnreadNews).id
            }
            is CounterpartyNotificationsItem.ReadNews -> {
                oldItem.id == (newItem as CounterpartyNotificationsItem.ReadNews).id
            }
            is CounterpartyNotificationsItem.Retry,
            is CounterpartyNotificationsItem.Loading,
            is CounterpartyNotificationsItem.Unknown -> true
        }
    }

    override fun areContentsTheSame(
        oldItem: CounterpartyNotificationsItem,
        newItem: CounterpartyNotificationsItem
    ): Boolean {
        // Called only for pairs that areItemsTheSame accepted; a false result makes DiffUtil
        // report that row as changed.
        return oldItem == newItem
    }
}
