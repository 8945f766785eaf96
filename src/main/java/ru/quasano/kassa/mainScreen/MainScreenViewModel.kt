/*
 * Bundles one main-screen state: the shop name, the analytics, payments and notifications section
 * models, and two boolean flags.
 */
package ru.quasano.kassa.mainScreen

data class MainScreenViewModel(
    val shopName: String,
    val analyticsViewModel: AnalyticsMainScreenViewModel,
    val paymentsViewModel: PaymentsMainScreenViewModel,
    val notificationsViewModel: NotificationsMainScreenViewModel,
    val canSwitchShop: Boolean,
    val showOauthSuccessIfNeed: Boolean
)
