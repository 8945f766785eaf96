/*
 * Wraps an app version code kept as a string, compared by value.
 */
package ru.quasano.kassa.core.utils

data class AppVersion(val versionCode: String)
