/*
 * Preference file name and key prefix shared by the remote config cache.
 */
@file:JvmName("ApiRemoteConfigRepositoryKt")

package ru.quasano.kassa.core.repositories.config

internal const val SHARED_PREFERENCES_CONFIG = "ru.quasano.kassa.config"

internal const val CONFIG_FIELD_NAME = "config"
