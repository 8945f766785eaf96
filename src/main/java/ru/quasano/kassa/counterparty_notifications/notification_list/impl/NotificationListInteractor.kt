/*
 * Defines the operations behind the notification list: fetching news pages and, on first load,
 * banners; marking news as read; and getting query parameters for the merchant debt request.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsModel
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action

/**
 * Loading and reading return a contract Action rather than raw data, so the implementation chooses
 * the success or failure variant.
 */
interface NotificationListInteractor {

    /**
     * Загрузить уведомления
     */
    suspend fun loadNotifications(after: String? = null, notificationBannersAvailable: Boolean): Action

    /**
     * Прочитать уведомления
     */
    suspend fun readNotifications(newsModel: NewsModel, banners: List<BannerDomainItem> = emptyList()): Action

    /**
     * Получить query-параметры для запроса сведений о задолженности Мерчанта
     */
    suspend fun getMerchantDebtGetParameters(debtAmount: Amount): Map<String, String>
}
