/*
 * Sealed set of view models for the notification settings screen. One variant carries all three
 * push flags.
 */
package ru.quasano.kassa.profile.settings.notifications

sealed class SettingsNotificationViewModel {
    data class InitializeNotificationViewModel(
        val shouldSendInvoicePushes: Boolean,
        val shouldSendMarketingPushes: Boolean,
        val shouldSendPaymentPushes: Boolean
    ) : SettingsNotificationViewModel()

    /**
     * Each single-flag variant holds the push setting for one channel: invoices, payments or
     * marketing.
     */
    data class InvoiceNotificationViewModel(val shouldSendPushes: Boolean) : SettingsNotificationViewModel()
    data class PaymentsNotificationViewModel(val shouldSendPushes: Boolean) : SettingsNotificationViewModel()
    data class MarketingNotificationViewModel(val shouldSendPushes: Boolean) : SettingsNotificationViewModel()
}
