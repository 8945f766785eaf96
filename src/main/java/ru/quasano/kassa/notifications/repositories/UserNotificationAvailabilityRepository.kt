package ru.quasano.kassa.notifications.repositories

import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.notifications.model.UserNotificationAvailability
import ru.quasano.kassa.notifications.model.isAllowed

/**
 * Репозиторий с хранением информации о разрешении на отправку пользователю соответствующих сообщений.
 */
interface UserNotificationAvailabilityRepository : UserDataRepository {

    /**
     * Описывает разрешение на получение сообщений о счёте и платеже
     */
    var invoicePushAvailability: UserNotificationAvailability

    /**
     * Описывает разрешение на получение маркетинговых сообщений
     */
    var marketingPushAvailability: UserNotificationAvailability

    /**
     * Описывает разрешение на получение уведомлений об успешных платежах
     */
    var paymentsPushAvailability: UserNotificationAvailability
}

/**
 * True only when marketing consent counts as allowed by isAllowed().
 */
fun UserNotificationAvailabilityRepository.isMarketingPushEnabled() =
    marketingPushAvailability.isAllowed()
