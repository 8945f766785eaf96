/*
 * Decides from the first version entry whether an update exists and whether the update banner
 * should show, comparing versions as integers built by makeVersionNameFromVersion and using
 * ShownVersionInfo, the version and date of the last showing.
 */
@file:JvmName("AppUpdateKt")

package ru.quasano.kassa.appUpdate.repository

import android.os.Build
import org.threeten.bp.OffsetDateTime

/**
 * The banner can reappear after this many days for the same version.
 */
private const val APP_UPDATE_DAYS_PERIOD = 14L
private const val COEFFICIENT_MAJOR = 10_000
private const val COEFFICIENT_MINOR = 100

/**
 * Compares the first entry with the fixed version 2.15.2; an empty list yields false.
 */
internal fun AppUpdate.isNewVersionAvailable(): Boolean =
    versions.firstOrNull()?.version?.let {
        isVersionNewer(it, "2.15.2")
    } ?: false

internal fun AppUpdate.isUpdateBannerAvailable(
    shownVersionInfo: ShownVersionInfo?
): Boolean {
    return isLocalVersionOutdated(shownVersionInfo)
            || isRemoteVersionOutdated(shownVersionInfo)
            || checkDateForPreviousShown(shownVersionInfo)
}

private fun AppUpdate.isLocalVersionOutdated(
    shownVersionInfo: ShownVersionInfo?
) = shownVersionInfo == null && isNewVersionAvailable()

private fun AppUpdate.isRemoteVersionOutdated(
    shownVersionInfo: ShownVersionInfo?
) = shownVersionInfo != null && isRemoteVersionNewer(shownVersionInfo)


private fun AppUpdate.checkDateForPreviousShown(
    shownVersionInfo: ShownVersionInfo?
): Boolean {
    return shownVersionInfo != null
            &&
            OffsetDateTime.parse(shownVersionInfo.date)
                .plusDays(APP_UPDATE_DAYS_PERIOD) <= OffsetDateTime.now()
            &&
            shownVersionInfo.version == versions.firstOrNull()?.version
            &&
            isNewVersionAvailable()
}

private fun AppUpdate.isRemoteVersionNewer(
    shownVersionInfo: ShownVersionInfo
): Boolean {
    return versions.firstOrNull()?.version?.let {
        isVersionNewer(
            it,
            shownVersionInfo.version
        ) && isNewVersionAvailable()
    } ?: false
}

private fun isVersionNewer(newVersion: String, oldVersion: String): Boolean {
    return makeVersionNameFromVersion(newVersion) > makeVersionNameFromVersion(oldVersion)
}

/**
 * A missing minimum API level counts as supported.
 */
internal fun AppUpdate.isSupportedLastMinSupportedSdkVersion(): Boolean =
    versions.firstOrNull()?.minAndroidApiSupportVersion?.let {
        Build.VERSION.SDK_INT >= it
    } ?: true

/**
 * Weights the three parts, e.g. "2.15.2" gives 2*10000+15*100+2 = 21502; the ordering holds only
 * while minor and patch stay below 100, and fewer than three parts or non-digits throw.
 */
internal fun makeVersionNameFromVersion(version: String): Int {
    val (daysByMajor, hours, minutes) = version.split(".")
    return daysByMajor.toInt() * COEFFICIENT_MAJOR + hours.toInt() * COEFFICIENT_MINOR +
            minutes.toInt()
}
