/*
 * Deletes the download recorded in AppUpdateStorage and clears that record, while the bottom-sheet
 * flag lives only in memory.
 */
package ru.quasano.kassa.appUpdate.repository

import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository

internal class AppUpdateManagerImpl(
    private val appUpdateStorage: AppUpdateStorage,
    private val downloadRepository: DownloadRepository
) : AppUpdateManager {

    override var shouldShowUpdateBottomSheet: Boolean = false

    override fun removeUnusedApks() {
        val downloadedApk = appUpdateStorage.spectableDownloadApk
        // Nothing happens when no download is recorded.
        if (downloadedApk != null) {
            appUpdateStorage.spectableDownloadApk = null
            downloadRepository.removeDownload(downloadedApk.downloadId)
        }
    }
}
