/*
 * Describes one banner: its type, title, text and an optional link.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class BannerRemoteConfig(
    val type: BannerRemoteConfigType,
    val title: String,
    val text: String,
    val link: BannerRemoteConfigLink?
)
