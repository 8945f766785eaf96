/*
 * Wraps the version list; the update checks in AppUpdateKt read only its first entry.
 */
package ru.quasano.kassa.appUpdate.repository

data class AppUpdate(
    val versions: List<VersionItem>
)
