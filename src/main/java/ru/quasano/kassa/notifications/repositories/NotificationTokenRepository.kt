package ru.quasano.kassa.notifications.repositories

import ru.quasano.kassa.core.arch.model.Response

/**
 * onSuccess is invoked only for a successful result; by default it does nothing.
 */
interface NotificationTokenRepository {

    /**
     * Возвращает токен.
     *
     * @return [Failure]
     * @return [Result] с токеном
     */
    fun loadNotificationToken(onSuccess: (Response.Result<String>) -> Unit = {}): Response<String>

    /**
     * Метод для обновления токена
     *
     * @return [Failure]
     * @return [Result] с токеном
     */
    fun refreshNotificationToken(onSuccess: (Response.Result<String>) -> Unit = {}): Response<String>
}
