package ru.quasano.kassa.counterparty_notifications.model

/**
 * The action of a banner: its button text, the page it opens and whether that page needs the signed-in session.
 */
data class BannerLinkDomain(
    val text: String,
    val link: String,
    val needAuthorization: Boolean,
)
