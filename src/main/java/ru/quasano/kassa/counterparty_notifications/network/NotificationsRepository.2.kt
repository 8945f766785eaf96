/*
 * Declares the suspending contract for reading news counts and pages, marking news as read,
 * loading banners and building debt-refill parameters, each reported as a Result instead of a
 * thrown error.
 */
package ru.quasano.kassa.counterparty_notifications.network

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsCount
import ru.quasano.kassa.counterparty_notifications.model.NewsModel

interface NotificationsRepository {
    suspend fun getNewsCount(): Result<NewsCount>

    suspend fun getNews(limit: Int = NOTIFICATIONS_DEFAULT_LIMIT, after: String? = null): Result<NewsModel>

    suspend fun readNews(newsIds: List<String>): Result<Unit>

    suspend fun getBanners(): Result<List<BannerDomainItem>>

    suspend fun getMerchantDebtGetParameters(debtAmount: Amount): Result<Map<String, String>>
}

/**
 * Page size used when callers leave out limit.
 */
const val NOTIFICATIONS_DEFAULT_LIMIT = 20
