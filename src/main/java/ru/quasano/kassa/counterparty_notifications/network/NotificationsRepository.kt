/*
 * Defines the data source for news, counts, read marking, banners and debt parameters. Each call
 * suspends and reports success or failure through Result.
 */
package ru.quasano.kassa.counterparty_notifications.network

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsCount
import ru.quasano.kassa.counterparty_notifications.model.NewsModel

interface NotificationsRepository {

    suspend fun getNewsCount(): Result<NewsCount>

    /**
     * By default it requests 20 items with no after value, which is the first page.
     */
    suspend fun getNews(limit: Int = 20, after: String? = null): Result<NewsModel>

    suspend fun readNews(newsIds: List<String>): Result<Unit>

    suspend fun getBanners(): Result<List<BannerDomainItem>>

    suspend fun getMerchantDebtGetParameters(debtAmount: Amount): Result<Map<String, String>>
}
