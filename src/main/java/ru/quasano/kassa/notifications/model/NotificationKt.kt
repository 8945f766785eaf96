/*
 * Maps decoded notifications to a NotificationType and then to an analytics parameter. Also turns
 * a flat string map into a Notification through Jackson, falling back to UnknownNotification.
 */
@file:JvmName("NotificationKt")

package ru.quasano.kassa.notifications.model

import ru.quasano.kassa.core.api.adapter.getJacksonBaseObjectMapper
import ru.quasano.kassa.core.metrica.events.NotificationTypeParam

/**
 * There is no else branch, so a new subclass will not compile until it is mapped here.
 */
fun Notification.getType(): NotificationType =
    when (this) {
        is CommonTextNotification -> NotificationType.COMMON_TEXT
        is CheckoutAuthOtherDeviceNotification -> NotificationType.AUTH_OTHER_DEVICE
        is CheckoutInvoicePaidNotification -> NotificationType.SUCCESS_INVOICING
        is CheckoutPaymentNotification -> NotificationType.SUCCESS_PAYMENT
        is UnknownNotification -> NotificationType.UNKNOWN
    }

fun NotificationType.toNotificationTypeParam(): NotificationTypeParam =
    when (this) {
        NotificationType.COMMON_TEXT -> NotificationTypeParam.CommonText()
        NotificationType.SUCCESS_INVOICING -> NotificationTypeParam.SuccessInvoicing()
        NotificationType.SUCCESS_PAYMENT -> NotificationTypeParam.SuccessPayment()
        // getType never returns MARKETING, so this branch is reached only from other callers.
        NotificationType.MARKETING -> NotificationTypeParam.Marketing()
        NotificationType.AUTH_OTHER_DEVICE -> NotificationTypeParam.AuthOtherDevice()
        NotificationType.UNKNOWN -> NotificationTypeParam.Unknown()
    }

fun Map<String, String>.toNotification(): Notification {
    // Any Throwable from writing or reading is caught, and the caller receives UnknownNotification
    // instead of an exception.
    return runCatching {
        val objectMapper = getJacksonBaseObjectMapper()
        // The round trip lets the "type" key choose the subtype. For example, {type=32, amount=10,
        // ...} becomes a CheckoutPaymentNotification whose values are still strings.
        val jsonString = objectMapper.writeValueAsString(this) // Сначала преобразуем Map в строку
        objectMapper.readValue(jsonString, Notification::class.java)  // Затем десериализуем строку в объект
    }.getOrNull() ?: UnknownNotification
}

/**
 * These must equal the "type" strings in incoming maps, because Notification's JsonSubTypes uses
 * them.
 */
internal const val CHECKOUT_INVOICE_PAID_TYPE = "61"
internal const val CHECKOUT_PAYMENTS_TYPE = "32"
internal const val CHECKOUT_AUTH_OTHER_DEVICE_TYPE = "67"
internal const val BASE_PUSH_TYPE = "1"
