/*
 * Stands in for the push notification backend. Every suspending call waits loadingDelay
 * milliseconds via coroutine delay, then succeeds with a fixed value, and clearData does nothing.
 */
package ru.quasano.kassa.notifications.repositories

import kotlinx.coroutines.delay
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.notifications.model.CheckoutNotificationInfo
import ru.quasano.kassa.notifications.model.PushNotificationUpdateSuccess

class MockPushNotificationRepository(
    private var loadingDelay: Long
) : PushNotificationRepository {

    override suspend fun updatePushNotificationInfo(
        shouldSendInvoicePushes: Boolean,
        shouldSendPaymentsPushes: Boolean
    ): Response<PushNotificationUpdateSuccess> {
        // Both flags are ignored, so the result never depends on the arguments.
        delay(loadingDelay)
        return Response.Result(PushNotificationUpdateSuccess())
    }

    override suspend fun loadPushNotificationInfo(): Result<CheckoutNotificationInfo> {
        delay(loadingDelay)
        // Always reports both flags as true, whatever was updated or unsubscribed before, because
        // no state is kept.
        return Result.success(
            CheckoutNotificationInfo(
                true,
                true
            )
        )
    }

    override suspend fun subscribeToPushNotifications(
        shouldSendInvoicePushes: Boolean,
        shouldSendPaymentsPushes: Boolean
    ): Response<Unit> {
        delay(loadingDelay)
        return Response.Result(Unit)
    }

    override suspend fun unsubscribeFromPushNotifications(): Response<Unit> {
        delay(loadingDelay)
        return Response.Result(Unit)
    }

    override fun clearData() = Unit
}
