package ru.quasano.kassa.core.metrica.events

import ru.quasano.kassa.core.metrica.events.base.Param

/**
 * Соглашение на запрос разрешения на отправку push-уведомлений вне приложения
 * */
sealed class NotificationsAllowed : Param() {
    /**
     * Подтверждение разрешения на запрос
     * */
    class Allowed : NotificationsAllowed() {
        /**
         * These names go out as the value nested under the first-activation key, so they must stay
         * stable.
         */
        override val name: String = "allowFirstActivatePushNotification"
    }

    /**
     * Отмена разрешения на запрос
     * */
    class Refused : NotificationsAllowed() {
        /**
         * Kept distinct from the allowed name so the two answers can be counted apart.
         */
        override val name: String = "refusedFirstActivatePushNotification"
    }
}
