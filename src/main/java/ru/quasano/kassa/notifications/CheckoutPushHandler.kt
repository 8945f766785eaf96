package ru.quasano.kassa.notifications

import android.content.Context
import ru.quasano.kassa.notifications.model.CheckoutAuthOtherDeviceNotification
import ru.quasano.kassa.notifications.model.CheckoutInvoicePaidNotification
import ru.quasano.kassa.notifications.model.CheckoutPaymentNotification
import ru.quasano.kassa.notifications.model.CommonTextNotification

/**
 * Builds and shows a system notification for each parsed checkout push type. Every method is
 * called from CheckoutFirebaseMessagingService with the service itself as context.
 */
interface CheckoutPushHandler {
    /**
     * Обработка пуша об оплате.
     *
     * @param context - контекст присваивается в CheckoutFirebaseMessagingService автоматически.
     * @param paymentNotification - данные пуша
     */
    fun handlePayments(context: Context, paymentNotification: CheckoutPaymentNotification)

    /**
     * Обработка пуша об оплате счета.
     *
     * @param context - контекст присваивается в CheckoutFirebaseMessagingService автоматически.
     * @param invoicePaidNotification - данные пуша
     */
    fun handleInvoicePaid(context: Context, invoicePaidNotification: CheckoutInvoicePaidNotification)

    /**
     * Обработка пуша об авторизации с другого устройства.
     *
     * @param context - контекст присваивается в CheckoutFirebaseMessagingService автоматически.
     * @param authOtherDeviceNotification - данные пуша.
     */
    fun handleAuthOtherDevice(context: Context, authOtherDeviceNotification: CheckoutAuthOtherDeviceNotification)

    /**
     * Обработка пуша.
     *
     * @param context - контекст присваивается в CheckoutFirebaseMessagingService автоматически.
     * @param commonTextNotification - универсальный пуш с текстом и диплинком.
     */
    fun handleCommonText(context: Context, commonTextNotification: CommonTextNotification)
}
