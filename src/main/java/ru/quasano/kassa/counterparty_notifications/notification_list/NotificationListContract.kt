/*
 * Defines the notification list's states, actions and effects as sealed hierarchies, so `when`
 * over any of them can be exhaustive. `Content` holds the loaded news model, banners, pagination
 * info and the current day. Failure variants in both `State` and `Action` keep a nullable `after`
 * value beside the throwable.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list

import org.threeten.bp.OffsetDateTime
import ru.quasano.kassa.core.api.model.Amount
import ru.quasano.kassa.counterparty_notifications.model.BannerDomainItem
import ru.quasano.kassa.counterparty_notifications.model.NewsModel

interface NotificationListContract {

    /**
     * Only `Content` and `LoadingFailed` carry data; the other states are singletons.
     */
    sealed class State {
        object Initial : State()
        object Loading : State()
        data class Content(
            val newsModel: NewsModel,
            val banners: List<BannerDomainItem>,
            val paginationInfo: PaginationInfo,
            val currentDay: OffsetDateTime
        ) : State()

        object EmptyContent : State()
        data class LoadingFailed(val after: String?, val throwable: Throwable) : State()
    }

    sealed class Action {
        data class LoadNotifications(val notificationBannersAvailable: Boolean) : Action()
        data class LoadNotificationsFailed(val after: String?, val throwable: Throwable) : Action()
        data class InitialLoadingSuccess(val newsModel: NewsModel, val banners: List<BannerDomainItem>) : Action()
        data class LoadNotificationsSuccess(val newsModel: NewsModel) : Action()
        data class ReadNotificationsFailed(val after: String?, val throwable: Throwable) : Action()
        data class ReadNotificationsSuccess(val newsModel: NewsModel, val banners: List<BannerDomainItem>) : Action()
        data class OpenLink(val url: String, val needAuthorization: Boolean) : Action()
        /**
         * The matching effect has no `Amount` field; only the link and a string map of GET
         * parameters reach it.
         */
        data class OpenMerchantDebtLink(val debtAmount: Amount, val url: String) : Action()
    }

    sealed class Effect {
        object LoadUnreadNotificationsCount : Effect()
        /**
         * The two link effects mirror the `needAuthorization` flag of `Action.OpenLink`, one
         * variant for each value.
         */
        data class OpenNeedAuthorizationLink(val link: String) : Effect()
        data class OpenLink(val link: String) : Effect()
        data class OpenMerchantDebtLink(val link: String, val getParameters: Map<String, String>) : Effect()
    }
}
