/*
 * Holds the unread and total news counts plus a flag for whether notification banners are
 * available.
 */
package ru.quasano.kassa.counterparty_notifications.model

data class NewsCount(
    val unread: Int,
    val total: Int,
    val notificationBannersAvailable: Boolean
)
