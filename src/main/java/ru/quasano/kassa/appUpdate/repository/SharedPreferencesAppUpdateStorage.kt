/*
 * Backs AppUpdateStorage with one SharedPreferences file, storing each object as a JSON string
 * under its own key and the banner flag as a boolean. The version getters derive their values from
 * appUpdateInfo, so each access re-reads and re-parses the stored JSON. Writes use apply(), which
 * updates the in-memory values at once and writes to disk asynchronously.
 */
package ru.quasano.kassa.appUpdate.repository

import android.content.SharedPreferences

private const val APP_UPDATE_FIELD_NAME = "config"
private const val SHOWN_VERSION_FIELD_NAME = "shownVersionInfo"
private const val SPECTABLE_APK_FIELD_NAME = "spectableApk"
private const val APP_UPDATE_BANNER_FIELD = "appUpdateBanner"

class SharedPreferencesAppUpdateStorage(
    private val sp: SharedPreferences
) : AppUpdateStorage {

    override var appUpdateInfo: AppUpdate?
        get() = sp
            .getString(APP_UPDATE_FIELD_NAME, null)
            ?.let {
                // A stored string that fails to parse yields null instead of throwing.
                runCatching { it.toAppUpdate() }.fold(
                    onSuccess = { it },
                    onFailure = { null },
                )
            }
        set(value) {
            runCatching {
                // A null value removes the key, and if serialisation throws the key is cleared, so
                // a failed write never leaves the previous entry.
                sp.edit().putString(APP_UPDATE_FIELD_NAME, value?.toJsonString()).apply()
            }.onFailure {
                sp.edit().putString(APP_UPDATE_FIELD_NAME, null).apply()
            }
        }

    /**
     * Taken from the first entry in versions; with no info or an empty list this is the empty
     * string.
     */
    override val lastAvailableAppVersion: String
        get() = appUpdateInfo?.versions?.firstOrNull()?.version.orEmpty()

    override val lastReleaseNote: String
        get() = appUpdateInfo?.versions?.firstOrNull()?.description.orEmpty()

    override val currentAppVersion: String
        get() = "2.15.2"

    /**
     * Returns false when no update info is stored or it cannot be parsed.
     */
    override fun isSupportedlastMinSdkVersion(): Boolean {
        val status = appUpdateInfo
        return if (status != null) {
            status.isSupportedLastMinSupportedSdkVersion()
        } else {
            false
        }
    }

    override val lastMinSupportedVersion: String
        get() = appUpdateInfo?.versions?.firstOrNull()?.minAndroidSupportVersion.orEmpty()

    override fun isNewVersionAvailable(): Boolean {
        val appUpdate = appUpdateInfo
        return appUpdate?.isNewVersionAvailable() == true
    }

    override var spectableDownloadApk: SpectableDownloadApk?
        get() = sp
            .getString(SPECTABLE_APK_FIELD_NAME, null)
            ?.let {
                runCatching { it.toSpectableDownloadApk() }
                    .fold(
                        onSuccess = { it },
                        onFailure = { null }
                    )
            }
        set(value) {
            runCatching {
                sp.edit().putString(SPECTABLE_APK_FIELD_NAME, value?.toJsonString()).apply()
            }.onFailure {
                sp.edit().putString(SPECTABLE_APK_FIELD_NAME, null).apply()
            }
        }

    override var shownVersionInfo: ShownVersionInfo?
        get() = sp.getString(SHOWN_VERSION_FIELD_NAME, null).let {
            // Parsing is not wrapped in runCatching here, so an exception from toShownVersionInfo
            // reaches the caller.
            it?.toShownVersionInfo()
        }
        set(value) {
            runCatching {
                sp.edit().putString(SHOWN_VERSION_FIELD_NAME, value?.toJsonString()).apply()
            }.onFailure {
                sp.edit().putString(SHOWN_VERSION_FIELD_NAME, null).apply()
            }
        }

    override var showAppUpdateBanner: Boolean
        get() = sp.getBoolean(APP_UPDATE_BANNER_FIELD, true)
        set(value) {
            sp.edit().putBoolean(APP_UPDATE_BANNER_FIELD, value).apply()
        }

    override fun clear() {
        // Removes every key in this preferences file, including any stored by other code.
        sp.edit().clear().apply()
    }
}
