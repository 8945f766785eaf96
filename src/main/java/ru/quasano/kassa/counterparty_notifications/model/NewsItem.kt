/*
 * Holds one news entry: its id, read flag, publish time, title, text, type and priority.
 */
package ru.quasano.kassa.counterparty_notifications.model

import org.threeten.bp.OffsetDateTime

data class NewsItem(
    val id: String,
    val read: Boolean,
    val publishDate: OffsetDateTime,
    val title: String,
    val text: String,
    val type: NewsType,
    val priority: NewsPriority,
)
