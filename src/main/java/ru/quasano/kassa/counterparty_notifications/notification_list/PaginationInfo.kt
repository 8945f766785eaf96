/*
 * The pagination states the notification list can be in.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list

enum class PaginationInfo {
    LOADING,
    RETRY,
    HAS_MORE,
    NO_MORE
}
