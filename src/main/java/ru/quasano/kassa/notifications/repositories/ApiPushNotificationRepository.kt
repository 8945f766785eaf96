/*
 * Talks to the push notification backend for this device: it reads and changes which push
 * categories are enabled, registers the device's notification token, and unsubscribes. Each
 * backend call needs the device UUID from UUIDRepository, and a failed lookup ends the method with
 * that failure before any request is sent. Network calls run on the IO dispatcher, and their
 * Kotlin Result is mapped to Result or Response, with exceptions converted by toFailure.
 * Subscribing also loads the token first and then calls the update method to apply the chosen
 * settings. clearData blocks the caller to unsubscribe unless mocks are on or the app is locked.
 */
package ru.quasano.kassa.notifications.repositories

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import ru.quasano.kassa.auth.UUIDRepository
import ru.quasano.kassa.core.api.adapter.toFailure
import ru.quasano.kassa.core.api.base.generateIdempotentKey
import ru.quasano.kassa.core.arch.model.Response
import ru.quasano.kassa.core.auth.AuthRepository
import ru.quasano.kassa.core.mockConfig.MockConfig
import ru.quasano.kassa.notifications.api.PushNotificationsApi
import ru.quasano.kassa.notifications.api.model.AllowableNotificationTypes
import ru.quasano.kassa.notifications.api.model.NotificationClientTypeRequest
import ru.quasano.kassa.notifications.api.model.PushNotificationSubscribeRequest
import ru.quasano.kassa.notifications.api.model.PushNotificationsUnsubscribeRequest
import ru.quasano.kassa.notifications.api.model.PushNotificationsUpdateRequest
import ru.quasano.kassa.notifications.api.model.toCheckoutNotificationInfo
import ru.quasano.kassa.notifications.model.CheckoutNotificationInfo
import ru.quasano.kassa.notifications.model.PushNotificationUpdateSuccess

internal class ApiPushNotificationRepository(
    private val tokenRepository: NotificationTokenRepository,
    private val applicationIdentifier: String,
    private val uuidRepository: UUIDRepository,
    private val authRepository: AuthRepository,
    private val pushNotificationsApi: PushNotificationsApi,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher
) : PushNotificationRepository {

    /**
     * Unlike the other methods this returns a Kotlin Result, not a Response: a UUID failure is
     * passed through unchanged, while an API exception goes through toFailure.
     */
    override suspend fun loadPushNotificationInfo(): Result<CheckoutNotificationInfo> {
        return when (val uuidResponse = uuidRepository.loadUuid()) {
            is Response.Result -> {
                withContext(ioDispatcher) {
                    val response = pushNotificationsApi.getNotificationsPush(uuidResponse.value)
                    response.fold(
                        onSuccess = {
                            Result.success(it.toCheckoutNotificationInfo())
                        },
                        onFailure = {
                            Result.failure(it.toFailure())
                        }
                    )
                }
            }
            is Response.Fail -> Result.failure(uuidResponse.value)
        }
    }

    /**
     * The update call's response body is discarded, and success yields a fresh
     * PushNotificationUpdateSuccess. A new idempotency key is generated on each call, so calling
     * this method again sends a separate request rather than a repeat of the last one.
     */
    override suspend fun updatePushNotificationInfo(
        shouldSendInvoicePushes: Boolean,
        shouldSendPaymentsPushes: Boolean
    ): Response<PushNotificationUpdateSuccess> {
        val uuid = when (val uuidResponse = uuidRepository.loadUuid()) {
            is Response.Result -> uuidResponse.value
            is Response.Fail -> return Response.Fail(uuidResponse.value)
        }
        val request = PushNotificationsUpdateRequest(uuid, shouldSendInvoicePushes, shouldSendPaymentsPushes)
        return withContext(ioDispatcher) {
            val response = pushNotificationsApi.updateNotificationsPush(generateIdempotentKey(), request)
            response.fold(
                onSuccess = {
                    Response.Result(PushNotificationUpdateSuccess())
                },
                onFailure = {
                    Response.Fail(it.toFailure())
                }
            )
        }
    }

    override suspend fun subscribeToPushNotifications(
        shouldSendInvoicePushes: Boolean,
        shouldSendPaymentsPushes: Boolean
    ): Response<Unit> {
        // The token is loaded before the UUID, so a missing token fails the subscription without
        // touching UUIDRepository.
        val notificationToken = when (val tokenResponse = tokenRepository.loadNotificationToken()) {
            is Response.Result -> tokenResponse.value
            is Response.Fail -> return Response.Fail(tokenResponse.value)
        }
        val uuid = when (val uuidResponse = uuidRepository.loadUuid()) {
            is Response.Result -> uuidResponse.value
            is Response.Fail -> return Response.Fail(uuidResponse.value)
        }
        // The client type is always FCM, and all three notification types are listed whatever the
        // two flags say. The flags only take effect through the update call made after a
        // successful subscribe.
        val request = PushNotificationSubscribeRequest(
            uuid, applicationIdentifier, notificationToken, NotificationClientTypeRequest.FCM,
            listOf(
                AllowableNotificationTypes.ON_SUCCESSFUL_PAYMENT,
                AllowableNotificationTypes.ON_SUCCESSFUL_LOGIN,
                AllowableNotificationTypes.ON_INVOICE_PAYMENT
            )
        )
        withContext(ioDispatcher) {
            pushNotificationsApi.subscribeNotificationsPush(generateIdempotentKey(), request)
        }.onFailure {
            return Response.Fail(it.toFailure())
        }
        // The outcome of applying the settings does not affect the subscription result
        updatePushNotificationInfo(shouldSendInvoicePushes, shouldSendPaymentsPushes)
        return Response.Result(Unit)
    }

    override suspend fun unsubscribeFromPushNotifications(): Response<Unit> {
        return when (val uuidResponse = uuidRepository.loadUuid()) {
            is Response.Result -> {
                val request = PushNotificationsUnsubscribeRequest(uuidResponse.value)
                withContext(ioDispatcher) {
                    pushNotificationsApi.unsubscribeNotificationsPush(generateIdempotentKey(), request)
                        .fold(
                        onSuccess = {
                            Response.Result(Unit)
                        },
                        onFailure = {
                            Response.Fail(it.toFailure())
                        }
                    )
                }
            }
            is Response.Fail -> Response.Fail(uuidResponse.value)
        }
    }

    /**
     * clearData is not suspending, so runBlocking holds the calling thread until the unsubscribe
     * request finishes. Its Response is ignored, so a failed unsubscribe is not reported to the
     * caller.
     */
    override fun clearData() {
        // With mocks enabled, no unsubscribe request is sent.
        if (MockConfig.useMocks) return
        val isAppLocked = authRepository.isAppLocked
        // While the app is locked, the backend subscription is left in place.
        if (!isAppLocked) {
            runBlocking {
                unsubscribeFromPushNotifications()
            }
        }
    }
}
