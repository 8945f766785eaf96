/*
 * Holds the list of banners, which may be empty.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class BannersRemoteConfig(
    val items: List<BannerRemoteConfig>
)
