/*
 * Defines the closed set of row kinds a counterparty notifications list can hold, so a when over
 * them can cover every case without an else branch.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

import ru.quasano.kassa.core.api.model.Amount

internal sealed interface CounterpartyNotificationsItem {

    data class BaseBanner(
        val title: String,
        val subTitle: String,
        val iconResId: Int,
        val action: BannerAction?
    ) : CounterpartyNotificationsItem

    /**
     * Not a subtype of BaseBanner, so a check for BaseBanner does not match it despite the shared
     * fields.
     */
    data class MerchantDebtBanner(
        val title: String,
        val subTitle: String,
        val iconResId: Int,
        val action: BannerAction?,
        val debtAmount: Amount
    ) : CounterpartyNotificationsItem

    data class Header(
        val text: String
    ) : CounterpartyNotificationsItem

    data class UnreadNews(
        val id: String,
        val title: String,
        val subtitle: String
    ) : CounterpartyNotificationsItem

    /**
     * Same fields as UnreadNews; only the type records whether the item was read.
     */
    data class ReadNews(
        val id: String,
        val title: String,
        val subtitle: String
    ) : CounterpartyNotificationsItem

    object Retry : CounterpartyNotificationsItem

    object Loading : CounterpartyNotificationsItem

    object Unknown : CounterpartyNotificationsItem
}
