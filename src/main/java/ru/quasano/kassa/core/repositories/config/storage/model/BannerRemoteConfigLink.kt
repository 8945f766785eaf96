/*
 * Holds a banner link's text and target; the authorization flag may be null.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class BannerRemoteConfigLink(
    val text: String,
    val link: String,
    val authorizationRequired: Boolean?,
)
