/*
 * Holds a download id, spectableId and integer version, persisted as JSON by the storage.
 */
package ru.quasano.kassa.appUpdate.repository

data class SpectableDownloadApk(
    val downloadId: Long,
    val spectableId: Long,
    val version: Int
)
