/*
 * Turns repository Result values into notification list Actions, so that network failures become
 * Action variants instead of thrown exceptions. Loading depends on the paging cursor. A page fetch
 * reports its own failure. The first load also fetches banners when they are allowed, and it
 * succeeds only if both requests succeed. Reading sends only the ids of unread items.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.impl

import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.core.arch.model.Failure
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsModel
import ru.quasano.kassa.counterparty_notifications.network.NotificationsRepository
import ru.quasano.kassa.counterparty_notifications.notification_list.NotificationListContract.Action

class NotificationListInteractorImpl(
    private val notificationsRepository: NotificationsRepository,
) : NotificationListInteractor {

    /**
     * Загрузить уведомления
     */
    override suspend fun loadNotifications(
        after: String?,
        notificationBannersAvailable: Boolean
    ): Action {

        val newsResult = notificationsRepository.getNews(after = after)

        // A null or empty cursor selects the first-load branch. Below, getOrThrow runs only after
        // exceptionOrNull returned null, so it cannot throw.
        return if (!after.isNullOrEmpty()) {
            // получена страница уведомлений при скроллинге
            newsResult.exceptionOrNull()?.let { failure ->
                Action.LoadNotificationsFailed(after, failure)
            } ?: Action.LoadNotificationsSuccess(newsResult.getOrThrow())

        } else {
            // первая загрузка уведомлений и баннера

            val bannersResult = if (!notificationBannersAvailable) {
                // With banners disabled, an empty success list is used, so the news result alone
                // decides the outcome.
                Result.success(emptyList<BannerDomainItem>())
            } else {
                notificationsRepository.getBanners()
            }

            val banners = bannersResult.getOrNull()
            val newsModel = newsResult.getOrNull()

            if (banners != null && newsModel != null) {
                Action.InitialLoadingSuccess(newsModel, banners)
            } else {
                // A banner or news failure is replaced by a generic request failure, so the
                // original cause is not kept.
                Action.LoadNotificationsFailed(after, Failure.TechnicalFailure.NetworkFailure.RequestExecutionFailure())
            }
        }
    }

    /**
     * Прочитать уведомления
     */
    override suspend fun readNotifications(
        newsModel: NewsModel,
        banners: List<BannerDomainItem>
    ): Action {
        // Collects the ids of unread items. An empty list becomes null, so the fallback below
        // reports success without calling the repository.
        return newsModel.items.filter { !it.read }.map { it.id }.takeIf { it.isNotEmpty() }
            ?.let {
                val result = notificationsRepository.readNews(it)

                // A failed read yields ReadNotificationsFailed. Its after value comes from the
                // news model.
                result.exceptionOrNull()?.let {
                    Action.ReadNotificationsFailed(
                        after = newsModel.after,
                        throwable = it
                    )
                } ?: Action.ReadNotificationsSuccess(newsModel, banners)
            }
            ?: Action.ReadNotificationsSuccess(newsModel, banners)
    }

    /**
     * Получить query-параметры для запроса сведений о задолженности Мерчанта
     */
    override suspend fun getMerchantDebtGetParameters(
        debtAmount: Amount
    ): Map<String, String> = notificationsRepository.getMerchantDebtGetParameters(debtAmount)
        .getOrNull() ?: emptyMap()
}
