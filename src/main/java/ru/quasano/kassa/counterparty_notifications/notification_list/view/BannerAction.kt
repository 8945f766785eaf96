/*
 * Bundles a banner action's label, URL and a flag for required authorization.
 */
package ru.quasano.kassa.counterparty_notifications.notification_list.view

internal data class BannerAction(
    val text: String,
    val url: String,
    val needAuthorization: Boolean
)
