/*
 * Maps news network responses into domain models field by field. A page of NewsBrief items becomes
 * a NewsModel with after carried over unchanged, and the count response becomes NewsCount. The
 * type and priority enums translate one-to-one, and each includes its own UNKNOWN value.
 */
package ru.quasano.kassa.counterparty_notifications.model

import ru.quasano.kassa.counterparty_notifications.network.model.GetNewsCountResponse
import ru.quasano.kassa.counterparty_notifications.network.model.GetNewsResponse
import ru.quasano.kassa.counterparty_notifications.network.model.NewsBrief
import ru.quasano.kassa.counterparty_notifications.network.model.Priority
import ru.quasano.kassa.counterparty_notifications.network.model.Type

internal fun GetNewsResponse.toNewsModel() = NewsModel(
    items = items.map { it.toNewsItem() },
    after = after,
)

internal fun NewsBrief.toNewsItem() = NewsItem(
    id = this.id,
    read = this.read,
    publishDate = this.publishDate,
    title = title,
    text = this.text,
    type = this.type.toNewsType(),
    priority = this.priority.toNewsPriority()
)

/**
 * The when has no else branch, so adding a Type constant stops compilation until it is mapped
 * here.
 */
internal fun Type.toNewsType() = when (this) {
    Type.NEWS -> NewsType.NEWS
    Type.NOTIFICATION -> NewsType.NOTIFICATION
    Type.UNKNOWN -> NewsType.UNKNOWN
}

/**
 * Exhaustive in the same way as toNewsType, so every Priority constant needs a branch.
 */
internal fun Priority.toNewsPriority() = when (this) {
    Priority.ALERT -> NewsPriority.ALERT
    Priority.INFO -> NewsPriority.INFO
    Priority.UNKNOWN -> NewsPriority.UNKNOWN
}

internal fun GetNewsCountResponse.toNewsCount() = NewsCount(
    unread = this.unread,
    total = this.total,
    notificationBannersAvailable = this.notificationBannersAvailable
)
