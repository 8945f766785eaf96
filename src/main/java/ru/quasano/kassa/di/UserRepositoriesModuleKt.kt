@file:JvmName("UserRepositoriesModuleKt")

package ru.quasano.kassa.di

/**
 * Persisted preference file names; renaming one orphans the data already saved under it.
 */
private const val SHARED_PREFERENCES_USER_INFO: String = "ru.quasano.kassa.user_info"
private const val SHARED_PREFERENCES_PUSH_AVAILABILITY: String = "ru.yandex.push_availability"
private const val SHARED_PREFERENCES_ANALYTICS_OPTIONS: String = "ru.quasano.kassa_analytic_options"
private const val SHARED_PREFERENCES_PERMISSION = "ru.quasano.kassa_user_permissions"
private const val SHARED_PREFERENCES_AUTH = "ru.quasano.kassa_auth"
private const val SHARED_PREFERENCES_UUID_REPOSITORY = "ru.quasano.kassa.UUID_REPOSITORY"
