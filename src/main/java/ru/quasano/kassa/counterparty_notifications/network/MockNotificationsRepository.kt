/*
 * Implements NotificationsRepository with fixed in-memory data and makes no network calls.
 * getNewsCount, getNews and readNews each suspend for one second before succeeding. getBanners and
 * getMerchantDebtGetParameters return at once. Every method returns Result.success, so callers
 * never receive a failure from this class.
 */
package ru.quasano.kassa.counterparty_notifications.network

import kotlinx.coroutines.delay

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.BannerLinkDomain
import ru.quasano.kassa.counterparty_notifications.model.NewsCount
import ru.quasano.kassa.counterparty_notifications.model.NewsItem
import ru.quasano.kassa.counterparty_notifications.model.NewsModel
import ru.quasano.kassa.counterparty_notifications.model.NewsPriority
import ru.quasano.kassa.counterparty_notifications.model.NewsType

internal class MockNotificationsRepository : NotificationsRepository {

    override suspend fun getNewsCount(): Result<NewsCount> {
        // delay suspends the coroutine for 1000 ms without blocking its thread.
        delay(1000)
        // total is 3, which matches the three items that getMockNews returns.
        return Result.success(
            NewsCount(
                unread = 2,
                total = 3,
                notificationBannersAvailable = true,
            ),
        )
    }

    /**
     * Ignores limit and after, so every call returns the same three items. The after value is
     * "123", which is the id of the first item, so requesting the next page with it returns the
     * same page again.
     */
    override suspend fun getNews(limit: Int, after: String?): Result<NewsModel> {
        delay(1000)
        return Result.success(
            NewsModel(
                items = getMockNews(),
                after = "123",
            ),
        )
    }

    /**
     * Ignores the ids and stores nothing, so later getNews calls still report every item as
     * unread.
     */
    override suspend fun readNews(newsIds: List<String>): Result<Unit> {
        delay(1000)
        return Result.success(Unit)
    }

    /**
     * Builds new items on each call, so each publishDate is the time of that request.
     */
    private fun getMockNews(): List<NewsItem> {
        return listOf(
            NewsItem(
                id = "123",
                read = false,
                publishDate = OffsetDateTime.now(),
                title = "good news 1",
                text = "good description 1",
                type = NewsType.NEWS,
                priority = NewsPriority.INFO,
            ),
            NewsItem(
                id = "12345",
                read = false,
                publishDate = OffsetDateTime.now(),
                title = "good news 2",
                text = "good description 2",
                type = NewsType.NEWS,
                priority = NewsPriority.INFO,
            ),
            NewsItem(
                id = "1234",
                read = false,
                publishDate = OffsetDateTime.now(),
                title = "good news 3",
                text = "good description 3",
                type = NewsType.NEWS,
                priority = NewsPriority.INFO,
            ),
        )
    }

    /**
     * Returns a single BaseBanner whose link does not need authorization.
     */
    override suspend fun getBanners(): Result<List<BannerDomainItem>> {
        return Result.success(
            listOf(
                BannerDomainItem.BaseBanner(
                    title = "Обновите данные руководителя и бенефициарных владельцев",
                    text = "Кажется, у них изменились паспортные данные. Пожалуйста, обновите их в личном кабинете (иначе мы можем приостановить приём платежей).",
                    link =
                    BannerLinkDomain(
                        text = "Обновить",
                        link = "https://www.yookassa.ru",
                        needAuthorization = false,
                    ),
                ),
            ),

            )
    }

    /**
     * Ignores debtAmount and always returns an empty map.
     */
    override suspend fun getMerchantDebtGetParameters(debtAmount: Amount): Result<Map<String, String>> {
        return Result.success(emptyMap())
    }
}
