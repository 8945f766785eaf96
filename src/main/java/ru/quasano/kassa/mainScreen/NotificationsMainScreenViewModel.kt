/*
 * Models the notifications section as one of four closed states, so a when over it needs no else
 * branch.
 */
package ru.quasano.kassa.mainScreen

sealed class NotificationsMainScreenViewModel {

    data class Content(
        val titleResId: Int,
        val notificationBannersAvailable: Boolean
    ) : NotificationsMainScreenViewModel()

    data class UnreadContent(
        val titleResId: Int,
        val unread: Int,
        val notificationBannersAvailable: Boolean
    ) : NotificationsMainScreenViewModel()

    /**
     * Carries no title or banner flag, unlike the other three states.
     */
    object Empty : NotificationsMainScreenViewModel()

    data class Banners(
        val titleResId: Int,
        val notificationBannersAvailable: Boolean
    ) : NotificationsMainScreenViewModel()
}
