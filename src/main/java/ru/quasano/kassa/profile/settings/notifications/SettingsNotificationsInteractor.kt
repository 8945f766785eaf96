/*
 * Declares the suspend operations behind the notification settings screen; each loads or changes a
 * setting and returns a SettingsNotificationContract.Action describing the outcome.
 */
package ru.quasano.kassa.profile.settings.notifications

interface SettingsNotificationsInteractor {

    suspend fun loadData(): SettingsNotificationContract.Action
    suspend fun onInvoicePushChecked(checked: Boolean): SettingsNotificationContract.Action
    suspend fun onPaymentPushChecked(checked: Boolean): SettingsNotificationContract.Action
    suspend fun onMarketingPushChecked(checked: Boolean): SettingsNotificationContract.Action
}
