/*
 * Kind of a news item: NOTIFICATION, NEWS or UNKNOWN.
 */
package ru.quasano.kassa.counterparty_notifications.model

enum class NewsType {

    NOTIFICATION,
    NEWS,
    UNKNOWN,
}
