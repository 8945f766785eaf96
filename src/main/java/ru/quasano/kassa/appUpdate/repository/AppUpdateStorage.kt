/*
 * Declares persistence for fetched update info, derived version fields, the banner flag, the shown
 * version and a tracked APK download.
 */
package ru.quasano.kassa.appUpdate.repository

interface AppUpdateStorage {
    var appUpdateInfo: AppUpdate?
    val lastAvailableAppVersion: String
    val currentAppVersion: String
    val lastReleaseNote: String
    val lastMinSupportedVersion: String
    fun isSupportedlastMinSdkVersion(): Boolean

    fun isNewVersionAvailable(): Boolean
    var spectableDownloadApk: SpectableDownloadApk?
    var shownVersionInfo: ShownVersionInfo?
    var showAppUpdateBanner: Boolean
    fun clear()
}
