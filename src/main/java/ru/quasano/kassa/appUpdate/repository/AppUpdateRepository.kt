/*
 * Declares the update repository contract: checking and refreshing update info, plus the banner's
 * shown-version record and flag, on top of UserDataRepository.
 */
package ru.quasano.kassa.appUpdate.repository

import ru.quasano.kassa.core.repositories.base.UserDataRepository

interface AppUpdateRepository : UserDataRepository {
    fun isNewVersionAvailable(): Boolean
    suspend fun refreshAppUpdateInfo(): Result<AppUpdate?>
    fun updateShownBannerInfo()

    suspend fun getShownVersionInfo(): ShownVersionInfo?
    suspend fun getAppUpdateInfoBanner(): Boolean?
    suspend fun setAppUpdateInfoBanner(value: Boolean)
}
