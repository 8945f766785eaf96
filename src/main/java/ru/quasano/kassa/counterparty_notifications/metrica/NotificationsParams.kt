/*
 * Lists the closed set of parameter values sent with the counterparty-notifications event. Both
 * list-screen variants report the same name and differ only in the nested SimpleParam.
 * ActionOpenLink overrides only its name.
 */
package ru.quasano.kassa.counterparty_notifications.metrica

import ru.quasano.kassa.core.metrica.events.base.Param
import ru.quasano.kassa.core.metrica.events.base.SimpleParam

sealed class NotificationsParams : Param() {

    /**
     * Название события - «Открыт список уведомлений».
     */
    object OpenNotificationListWithBanners : NotificationsParams() {
        override val name = "screenCounterpartyNotificationsList"
        /**
         * The getter builds a new SimpleParam on each read instead of storing one.
         */
        override val param: Param get() = SimpleParam("withBanners")
    }

    /**
     * Its name matches OpenNotificationListWithBanners, so only the nested withoutBanners value
     * tells the two apart.
     */
    object OpenNotificationListWithoutBanners : NotificationsParams() {
        override val name = "screenCounterpartyNotificationsList"
        override val param: Param get() = SimpleParam("withoutBanners")
    }

    /**
     * Название события - «Переход по заданной ссылке».
     */
    object ActionOpenLink : NotificationsParams() {
        override val name = "actionOpenLink"
    }
}
