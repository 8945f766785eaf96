/*
 * Turns domain news items and banners into the flat row list the notification screen shows. News
 * items are grouped under date header strings, and each group becomes a header followed by read or
 * unread rows. Banners that map to a known kind become view entities and are placed ahead of all
 * news.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list

import android.content.Context
import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.extensions.formatDate
import ru.quasano.kassa.core.extensions.isSameDay
import ru.quasano.kassa.core.extensions.isSameYear
import ru.quasano.kassa.counterparty_notifications.R
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsItem
import ru.quasano.kassa.counterparty_notifications.notification_list.view.BannerAction
import ru.quasano.kassa.counterparty_notifications.notification_list.view.CounterpartyNotificationsItem

/**
 * Example: with currentDay on the 10th, items published on the 10th, 9th and 10th give the today
 * header with two rows, then the yesterday header with one row. A null banner or an unknown banner
 * adds nothing.
 */
internal fun mapToNotificationsItems(
    context: Context,
    newsItems: List<NewsItem>,
    banners: List<BannerDomainItem?>,
    currentDay: OffsetDateTime
): List<CounterpartyNotificationsItem> {
    // Keyed by header text rather than by date, so items that map to the same header share one
    // group even when they are not adjacent. mutableMapOf keeps insertion order, so groups appear
    // in the order their first item arrived.
    val newsItemsGroupedByDate: MutableMap<String, MutableList<NewsItem>> = mutableMapOf()

    newsItems.forEach { newsItem: NewsItem ->
        val headerTitle: String = when {
            // Today is checked first, then the day before currentDay; older items fall back to
            // their formatted publish date.
            newsItem.publishDate.isSameDay(currentDay) ->
                context.getString(R.string.ym_date_today)

            newsItem.publishDate.isSameDay(currentDay.minusDays(1)) ->
                context.getString(R.string.ym_date_yesterday)

            newsItem.publishDate.isSameYear(currentDay) ->
                newsItem.publishDate.formatDate().toString()

            else -> newsItem.publishDate.formatDate().toString()
        }

        newsItemsGroupedByDate.getOrPut(
            key = headerTitle,
            defaultValue = { mutableListOf() }
        ).add(newsItem)
    }

    // Items inside a group keep their input order, and read and unread items carry the same id,
    // title and text.
    val displayedNewsItems: List<CounterpartyNotificationsItem> =
        newsItemsGroupedByDate
            .flatMap { (header, newsItemList) ->
                listOf(CounterpartyNotificationsItem.Header(text = header)) +
                        newsItemList.map { item: NewsItem ->
                            when {
                                item.read -> CounterpartyNotificationsItem.ReadNews(
                                    id = item.id,
                                    title = item.title,
                                    subtitle = item.text
                                )
                                else -> CounterpartyNotificationsItem.UnreadNews(
                                    id = item.id,
                                    title = item.title,
                                    subtitle = item.text
                                )
                            }
                        }
            }

    // Known banners go above the news list
    return banners
        .filterNotNull()
        .map { banner: BannerDomainItem -> banner.toCounterpartyNotificationsItem() }
        .filterNot { it == CounterpartyNotificationsItem.Unknown } + displayedNewsItems
}

/**
 * Unknown banners become the Unknown marker, which mapToNotificationsItems drops by equality
 * before building the list.
 */
internal fun BannerDomainItem.toCounterpartyNotificationsItem(): CounterpartyNotificationsItem {
    return when (this) {
        is BannerDomainItem.Unknown -> CounterpartyNotificationsItem.Unknown
        is BannerDomainItem.MerchantDebtBanner -> this.toBannerViewEntity()
        is BannerDomainItem.BaseBanner -> this.toBannerViewEntity()
    }
}

/**
 * A missing link yields a banner with no action, and the icon is the same attention drawable for
 * every banner.
 */
internal fun BannerDomainItem.BaseBanner.toBannerViewEntity(): CounterpartyNotificationsItem.BaseBanner {
    return CounterpartyNotificationsItem.BaseBanner(
        title = title,
        subTitle = text,
        iconResId = R.drawable.ic_attention_m,
        action = link?.let { action ->
            BannerAction(
                text = action.text,
                url = action.link,
                needAuthorization = action.needAuthorization
            )
        }
    )
}

/**
 * Builds the same fields as the base banner mapping and also passes debtAmount through unchanged.
 */
internal fun BannerDomainItem.MerchantDebtBanner.toBannerViewEntity(): CounterpartyNotificationsItem.MerchantDebtBanner {
    return CounterpartyNotificationsItem.MerchantDebtBanner(
        title = title,
        subTitle = text,
        iconResId = R.drawable.ic_attention_m,
        action = link?.let { action ->
            BannerAction(
                text = action.text,
                url = action.link,
                needAuthorization = action.needAuthorization
            )
        },
        debtAmount = debtAmount
    )
}
