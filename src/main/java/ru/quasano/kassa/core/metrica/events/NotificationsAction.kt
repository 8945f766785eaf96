/*
 * Models each push-notification analytics action as a Param with a fixed name and, for most
 * actions, a nested child Param, so an action reads as a chain of names from outer to inner. The
 * child comes from the notification type, the NotificationsAllowed choice or an inline anonymous
 * Param. ChangeStatePushNotification adds one extra level, placing an enabled or disabled node
 * between the action and its type.
 */
package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Параметры действий с Уведомлениями
 * */
sealed class NotificationsAction : Param() {
    /**
     * Зафиксировать событие доставки push-уведомления в статус-бар
     * */
    class DeliveryPushNotification(
        notificationType: NotificationTypeParam
    ) : NotificationsAction() {
        override val name: String = "deliveryPushNotification"
        /**
         * The override narrows param to NotificationTypeParam, and the open and dismiss actions
         * repeat this pattern.
         */
        override val param: NotificationTypeParam = notificationType
    }


    /**
     * Зафиксировать событие открытия push-уведомления
     * */
    class OpenPushNotification(
        notificationType: NotificationTypeParam
    ) : NotificationsAction() {
        override val name: String = "openPushNotification"
        override val param: NotificationTypeParam = notificationType
    }

    /**
     * Зафиксировать событие закрытия push-уведомления
     * */
    class DismissPushNotification(
        notificationType: NotificationTypeParam
    ) : NotificationsAction() {
        override val name: String = "dismissPushNotification"
        override val param: NotificationTypeParam = notificationType
    }

    /**
     * Зафиксировать событие однократной подписки на push-уведомления
     * */
    class SubscribePushNotification() : NotificationsAction() {
        override val name: String = "subscribePushNotification"
        /**
         * This action takes no input, so its child is a fixed anonymous Param that overrides only
         * name and ends the chain.
         */
        override val param: Param = object : Param() {
            override val name: String = "subscribePushNotificationFCM"
        }
    }


    /**
     * Зафиксировать событие самого первого клика на тумблер push-уведомления
     * */
    class FirstActivatePushNotification(
        notificationsAllowed: NotificationsAllowed
    ) : NotificationsAction() {
        override val name: String = "firstActivatePushNotification"
        /**
         * The child is either Allowed or Refused from NotificationsAllowed.
         */
        override val param: NotificationsAllowed = notificationsAllowed
    }

    /**
     * Зафиксировать событие изменения состояния (вкл./выкл.) push-уведомления
     * */
    class ChangeStatePushNotification(
        enabled: Boolean,
        notificationType: NotificationTypeParam
    ) : NotificationsAction() {
        override val name: String = "changeStatePushNotification"
        /**
         * The flag is read once at construction to choose the middle node. For example, enabled =
         * true gives changeStatePushNotification, then enabledPushNotification, then the given
         * type's param.
         */
        override val param: Param =
            if (enabled) object : Param() {
                override val name: String = "enabledPushNotification"
                override val param: NotificationTypeParam = notificationType
            } else object : Param() {
                override val name: String = "disabledPushNotification"
                override val param: NotificationTypeParam = notificationType
            }
    }

}
