/*
 * The three states an update download can be in, as reported by getDMStatus.
 */
package ru.quasano.kassa.appUpdate.appDownload

sealed interface DownloadStatus {
    object Downloading: DownloadStatus
    object Downloaded: DownloadStatus
    object ReadyToDownload: DownloadStatus
}
