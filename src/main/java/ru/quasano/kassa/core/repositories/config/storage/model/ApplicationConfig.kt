/*
 * Holds the banner list and the alert; either may be null.
 */
package ru.quasano.kassa.core.repositories.config.storage.model

data class ApplicationConfig(
    val banners: BannersRemoteConfig?,
    val remoteAlert: RemoteAlert?,
)
