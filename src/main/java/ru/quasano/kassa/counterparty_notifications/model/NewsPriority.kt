/*
 * Priority of a news item: INFO, ALERT or UNKNOWN.
 */
package ru.quasano.kassa.counterparty_notifications.model

enum class NewsPriority {

    INFO,
    ALERT,
    UNKNOWN,
}
