/*
 * Declares the suspending backend operations for push settings, with clearData inherited from
 * UserDataRepository. Updates and subscriptions return the project's Response, while loading
 * returns Kotlin's standard Result.
 */
package ru.quasano.kassa.notifications.repositories

import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.repositories.base.UserDataRepository
import ru.quasano.kassa.notifications.model.CheckoutNotificationInfo
import ru.quasano.kassa.notifications.model.PushNotificationUpdateSuccess

interface PushNotificationRepository : UserDataRepository {

    suspend fun updatePushNotificationInfo(
        shouldSendInvoicePushes: Boolean,
        shouldSendPaymentsPushes: Boolean = false
    ): Response<PushNotificationUpdateSuccess>

    suspend fun loadPushNotificationInfo(): Result<CheckoutNotificationInfo>

    /**
     * A defaulted parameter comes before a required one, so a caller relying on the default must
     * pass shouldSendPaymentsPushes by name.
     */
    suspend fun subscribeToPushNotifications(
        shouldSendInvoicePushes: Boolean = true,
        shouldSendPaymentsPushes: Boolean,
    ): Response<Unit>

    suspend fun unsubscribeFromPushNotifications(): Response<Unit>
}
