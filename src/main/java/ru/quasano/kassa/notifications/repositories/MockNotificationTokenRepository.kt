/*
 * Returns a fixed token as an immediate success, calling the callback synchronously with that same
 * Result before returning it. Refresh simply repeats the load.
 */
package ru.quasano.kassa.notifications.repositories

import ru.quasano.kassa.core.arch.model.Response

internal class MockNotificationTokenRepository : NotificationTokenRepository {

    override fun loadNotificationToken(onSuccess: (Response.Result<String>) -> Unit): Response<String> {
        return Response.Result("mock token").also(onSuccess)
    }

    override fun refreshNotificationToken(onSuccess: (Response.Result<String>) -> Unit): Response<String> {
        return loadNotificationToken(onSuccess)
    }
}
