/*
 * Fetches app-update info from the API, caches it in AppUpdateStorage, and serves the banner flag
 * and shown-version record from that storage. Each suspend call switches to the IO dispatcher. On
 * a successful refresh the converted result is written to storage and then read back from it.
 * updateShownBannerInfo relies on a refresh having stored info first; with nothing stored it does
 * nothing.
 */
package ru.quasano.kassa.appUpdate.repository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.threeten.bp.OffsetDateTime

import ru.quasano.kassa.appUpdate.api.AppUpdateApi
import ru.quasano.kassa.core.mockConfig.MockConfig

@Singleton
class AppUpdateRepositoryImpl @Inject constructor(
    private val appUpdateApi: AppUpdateApi,
    private val appUpdateStorage: AppUpdateStorage,
    @Named("IO_DISPATCHER") private val ioDispatcher: CoroutineDispatcher,
) : AppUpdateRepository {

    override fun isNewVersionAvailable(): Boolean = appUpdateStorage.isNewVersionAvailable()

    override suspend fun refreshAppUpdateInfo(): Result<AppUpdate?> = withContext(ioDispatcher) {
        // With mocks enabled no request is made and storage is left untouched, so callers get
        // success with null.
        if (MockConfig.useMocks) {
            return@withContext Result.success<AppUpdate?>(null)
        }
        appUpdateApi.updates()
            .fold(
                onSuccess = {
                    appUpdateStorage.appUpdateInfo = it.toAppUpdate()
                    Result.success(appUpdateStorage.appUpdateInfo)
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                }
            )
    }

    override suspend fun setAppUpdateInfoBanner(value: Boolean) {
        withContext(ioDispatcher) {
            appUpdateStorage.showAppUpdateBanner = value
        }
    }

    override suspend fun getAppUpdateInfoBanner(): Boolean =
        withContext(ioDispatcher) {
            appUpdateStorage.showAppUpdateBanner
        }

    override suspend fun getShownVersionInfo(): ShownVersionInfo? =
        withContext(ioDispatcher) {
            appUpdateStorage.shownVersionInfo
        }

    /**
     * Not a suspend function, so this storage access runs on the caller's thread, unlike the
     * getters above.
     */
    override fun updateShownBannerInfo() {
        val appUpdate = appUpdateStorage.appUpdateInfo
        val shownVersionInfo = appUpdateStorage.shownVersionInfo
        if (appUpdate != null) {
            // Record when nothing was shown yet, or whenever the stored info reports a newer
            // version; versions must hold at least one entry because first() is used.
            if (shownVersionInfo == null || appUpdate.isNewVersionAvailable()) {
                appUpdateStorage.shownVersionInfo = ShownVersionInfo(
                    OffsetDateTime.now().toString(),
                    appUpdate.versions.first().version
                )
            }
        }
    }

    override fun clearData() {
        appUpdateStorage.clear()
    }
}
