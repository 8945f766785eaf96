package ru.quasano.kassa.di

/**
 * Preference file names; changing them drops the stored host or timezone values.
 */
private const val SHARED_PREFERENCES_HOST = "ru.quasano.kassa.checkout_host"
private const val SHARED_PREFERENCES_TIMEZONE = "ru.quasano.kassa.timezone"
