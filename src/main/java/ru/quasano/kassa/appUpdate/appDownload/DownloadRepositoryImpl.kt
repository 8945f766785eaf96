/*
 * Downloads update APKs through the system DownloadManager and keeps a single in-flight record in
 * AppUpdateStorage. startDownload enqueues the download and saves the record. getDMStatus reads
 * the record back and maps the DownloadManager row to a DownloadStatus. Once the status is
 * Downloaded, checkDownloadFileUri and getCheckSumFromDownload expose the file for installing and
 * verification. A failure, a missing row or a vanished directory clears the record, so the next
 * status check reports ReadyToDownload.
 */
package ru.quasano.kassa.appUpdate.appDownload

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File
import java.security.MessageDigest

import ru.quasano.kassa.appUpdate.repository.AppUpdateStorage
import ru.quasano.kassa.appUpdate.repository.SpectableDownloadApk

private typealias DownloadId = Long

internal class DownloadRepositoryImpl(
    context: Context,
    private val appUpdateStorage: AppUpdateStorage,
    private val downloadManager: DownloadManager
) : DownloadRepository {

    /**
     * APKs are written here, each named after the last path segment of its URL.
     */
    private val dirApks = File(context.applicationContext.externalCacheDir?.path + "/yookassaApks")

    override fun startDownload(
        url: String,
        spectableId: Long,
        version: Int
    ) {
        val uri = Uri.parse(url)
        val fileName = uri.lastPathSegment
        // Without a file name nothing is enqueued, and the stored record is left unchanged.
        if (fileName.isNullOrBlank()) {
            return
        }
        val request = DownloadManager.Request(uri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            setDestinationUri(Uri.fromFile(File(dirApks, fileName)))
        }
        val id = downloadManager.enqueue(request)
        // Overwrites any earlier record; getDMStatus tracks only this id.
        appUpdateStorage.spectableDownloadApk =
            SpectableDownloadApk(id, spectableId, version)
    }

    override suspend fun getDMStatus(): DownloadStatus {
        // No stored record means nothing is in progress; despite its name, status holds the
        // download id.
        val status = appUpdateStorage.spectableDownloadApk?.downloadId ?: return DownloadStatus.ReadyToDownload
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(status)
        downloadManager.query(query).run {
            if (moveToFirst()) {
                val statusCode = getInt(
                    getColumnIndex(DownloadManager.COLUMN_STATUS)
                )
                if (statusCode == DownloadManager.STATUS_FAILED) {
                    clearInternalStorage(status)
                    return DownloadStatus.ReadyToDownload
                }
                // Pending, running and paused rows all count as Downloading.
                return if (statusCode == DownloadManager.STATUS_SUCCESSFUL) DownloadStatus.Downloaded else DownloadStatus.Downloading
            }
        }
        // The DownloadManager has no row for this id, so the stale record is dropped.
        clearInternalStorage(status)
        return DownloadStatus.ReadyToDownload
    }

    override fun removeDownload(downloadId: Long) {
        clearInternalStorage(downloadId)
        if (dirApks.exists()) {
            // File.delete removes a directory only when it is empty.
            dirApks.delete()
        }
    }

    override suspend fun checkDownloadFileUri(downloadId: DownloadId): Uri? {
        return if (!dirApks.exists()) {
            clearInternalStorage(downloadId)
            null
        } else {
            downloadManager.getUriForDownloadedFile(downloadId)
        }
    }

    override suspend fun getCheckSumFromDownload(downloadId: DownloadId): String {
        val descriptor = downloadManager.openDownloadedFile(downloadId)
        val fileDescriptor = descriptor.fileDescriptor
        return HashUtils.getCheckSumFromFileDescriptor(MessageDigest.getInstance("SHA-1"), fileDescriptor)
    }

    private fun clearInternalStorage(downloadId: Long) {
        appUpdateStorage.spectableDownloadApk = null
        downloadManager.remove(downloadId)
    }
}
