/*
 * Turns stored update data and download state into Actions for the update screen. AppUpdateStorage
 * supplies the current and latest versions, release notes, the update info list and the tracked
 * download record. DownloadRepository reports download status and starts, locates, checksums and
 * removes downloads. loadUpdateStatus picks the screen state, downloadApk starts fetching the
 * first listed version, and installApk verifies the finished file before handing out its URI.
 * installApk and getReadyToInstallInfo only succeed once storage holds a download id.
 */
package ru.quasano.kassa.appUpdate.impl

import ru.quasano.kassa.appUpdate.appDownload.DownloadRepository
import ru.quasano.kassa.appUpdate.appDownload.DownloadStatus
import ru.quasano.kassa.appUpdate.appDownload.checkHost
import ru.quasano.kassa.appUpdate.appDownload.makeSpectableIdFromVersion
import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage
import ru.quasano.kassa.appUpdate.repository.makeVersionNameFromVersion

class AppUpdateInteractorImpl(
    private val appUpdateStorage: AppUpdateStorage,
    private val downloadRepository: DownloadRepository
) : AppUpdateInteractor {
    override suspend fun loadUpdateStatus(): AppUpdateContract.Action {
        val isNewVersionAvailable = appUpdateStorage.isNewVersionAvailable()
        val currentDMStatus = downloadRepository.getDMStatus()


        // Branches on the pair (new version available, download status). Available with
        // ReadyToDownload offers the update, with Downloading shows progress, and with Downloaded
        // offers install. Any other pair, including no new version, ends in VersionIsUpToDate.
        if (isNewVersionAvailable && currentDMStatus == DownloadStatus.ReadyToDownload) {
            val currentAppVersion = appUpdateStorage.currentAppVersion
            val newAppVersion = appUpdateStorage.lastAvailableAppVersion
            val releaseNotes = appUpdateStorage.lastReleaseNote
            val isSupportedlastMinSdkVersion = appUpdateStorage.isSupportedlastMinSdkVersion()
            val lastMinSupportedVersion = appUpdateStorage.lastMinSupportedVersion
            return AppUpdateContract.Action.UpdateIsAvailable(
                currentAppVersion,
                newAppVersion,
                releaseNotes,
                isSupportedlastMinSdkVersion,
                lastMinSupportedVersion
            )
        } else if (isNewVersionAvailable && currentDMStatus == DownloadStatus.Downloading) {
            val currentAppVersion = appUpdateStorage.currentAppVersion
            val newAppVersion = appUpdateStorage.lastAvailableAppVersion
            val releaseNotes = appUpdateStorage.lastReleaseNote
            return AppUpdateContract.Action.DownloadingApk(
                currentAppVersion,
                newAppVersion,
                releaseNotes
            )
        } else if (isNewVersionAvailable && currentDMStatus == DownloadStatus.Downloaded) {
            val currentAppVersion = appUpdateStorage.currentAppVersion
            val newAppVersion = appUpdateStorage.lastAvailableAppVersion
            val releaseNotes = appUpdateStorage.lastReleaseNote
            // Throws IllegalArgumentException when the status is Downloaded but storage has no
            // download record.
            val downloadId = requireNotNull(appUpdateStorage.spectableDownloadApk?.downloadId)
            return AppUpdateContract.Action.UpdateIsReadyToInstall(
                currentAppVersion,
                newAppVersion,
                releaseNotes,
                downloadId
            )
        } else {
            val currentAppVersion = appUpdateStorage.currentAppVersion
            return AppUpdateContract.Action.VersionIsUpToDate(currentAppVersion)
        }
    }

    override suspend fun downloadApk(): AppUpdateContract.Action {
        val lastVersionInfo = appUpdateStorage.appUpdateInfo
        // Only the first versions entry is considered; a null info, an empty list or a missing
        // universal URL leaves url null.
        val versionItem = lastVersionInfo?.versions?.firstOrNull()
        val url = versionItem?.universal?.url
        // The download starts only if checkHost accepts the URL; otherwise DownloadApkFailed is
        // returned and no download is started.
        return if (url != null && checkHost(url)) {
            // The id and the file name both come from the same version value, tying the tracked
            // download to that release.
            val spectableId = makeSpectableIdFromVersion(versionItem.version)
            val name = makeVersionNameFromVersion(versionItem.version)
            downloadRepository.startDownload(url, spectableId, name)
            // Signals that the download was requested, not that it has finished.
            AppUpdateContract.Action.DownloadApkInProcess
        } else {
            AppUpdateContract.Action.DownloadApkFailed
        }
    }

    override suspend fun installApk(): AppUpdateContract.Action {
        val downloadId = appUpdateStorage.spectableDownloadApk?.downloadId
        val lastVersionInfo = appUpdateStorage.appUpdateInfo
        val versionItem = lastVersionInfo?.versions?.firstOrNull()
        // проверка файла после скачиваний
        if (downloadId == null) return AppUpdateContract.Action.CheckApkFailed
        if (versionItem == null) return AppUpdateContract.Action.CheckApkFailed
        val uri = downloadRepository.checkDownloadFileUri(downloadId)
        if (uri == null) return AppUpdateContract.Action.CheckApkFailed
        val sha1fromDownload = downloadRepository.getCheckSumFromDownload(downloadId)
        if (versionItem.universal?.sha1 == sha1fromDownload) {
            return AppUpdateContract.Action.CheckApkSuccess(uri)
        } else {
            // A checksum mismatch deletes the download, so the bad file is not offered for install
            // again.
            removeDownload(downloadId)
            return AppUpdateContract.Action.CheckApkFailed
        }
    }

    private fun removeDownload(downloadId: Long) {
        downloadRepository.removeDownload(downloadId)
    }

    override suspend fun getReadyToInstallInfo(): AppUpdateContract.Action {
        // Returns DownloadApkFailed when no download id is stored; unlike loadUpdateStatus, it
        // does not consult the download status.
        val isDownloadReadyToInstall = appUpdateStorage.spectableDownloadApk?.downloadId
        if (isDownloadReadyToInstall == null) {
            return AppUpdateContract.Action.DownloadApkFailed
        } else {
            val currentAppVersion = appUpdateStorage.currentAppVersion
            val newAppVersion = appUpdateStorage.lastAvailableAppVersion
            val releaseNotes = appUpdateStorage.lastReleaseNote
            // Reads the record again; requireNotNull is expected to pass because the check above
            // already found a download id.
            val downloadId = requireNotNull(appUpdateStorage.spectableDownloadApk?.downloadId)
            return AppUpdateContract.Action.UpdateIsReadyToInstall(
                currentAppVersion,
                newAppVersion,
                releaseNotes,
                downloadId
            )
        }
    }
}
