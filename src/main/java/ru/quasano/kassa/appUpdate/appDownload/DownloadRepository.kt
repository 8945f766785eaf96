/*
 * Contract for downloading an update APK, tracking its status, and locating and checksumming the
 * downloaded file.
 */
package ru.quasano.kassa.appUpdate.appDownload

import android.net.Uri

interface DownloadRepository {
    fun startDownload(url: String, spectableId: Long, version: Int)

    suspend fun getDMStatus(): DownloadStatus

    fun removeDownload(downloadId: Long)


    suspend fun checkDownloadFileUri(downloadId: Long): Uri?

    suspend fun getCheckSumFromDownload(downloadId: Long): String
}
