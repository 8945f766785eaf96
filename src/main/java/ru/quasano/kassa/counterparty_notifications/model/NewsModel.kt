/*
 * Holds a list of news items and a nullable after value used for paging.
 */
package ru.quasano.kassa.counterparty_notifications.model

data class NewsModel(
    val items: List<NewsItem>,
    val after: String?,
)
