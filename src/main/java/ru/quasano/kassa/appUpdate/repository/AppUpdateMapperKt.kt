/*
 * Converts the API response into the AppUpdate model field by field, and reads and writes
 * AppUpdate, SpectableDownloadApk and ShownVersionInfo as JSON with the shared Jackson mapper. The
 * JSON helpers come in pairs, so a string written by a toJsonString reads back through the
 * matching String extension.
 */
@file:JvmName("AppUpdateMapperKt")

package ru.quasano.kassa.appUpdate.repository

import ru.quasano.kassa.appUpdate.api.AppUpdateResponse
import ru.quasano.kassa.core.api.adapter.jacksonBaseObjectMapper

internal fun AppUpdateResponse.toAppUpdate(): AppUpdate {
    return AppUpdate(
        versions.map { versionItemResponse ->
            VersionItem(
                version = versionItemResponse.version,
                description = versionItemResponse.description,
                minAndroidSupportVersion = versionItemResponse.minAndroidSupportVersion,
                minAndroidApiSupportVersion = versionItemResponse.minAndroidApiSupportVersion,
                universal = versionItemResponse.universal?.let { apkItemResponse ->
                    ApkItem(
                        url = apkItemResponse.url,
                        sha1 = apkItemResponse.sha1
                    )
                }
            )
        }
    )
}

/**
 * Jackson throws when the JSON is malformed or cannot be mapped to the type.
 */
internal fun String.toAppUpdate(): AppUpdate =
    jacksonBaseObjectMapper.readValue(this, AppUpdate::class.java)

internal fun AppUpdate.toJsonString(): String =
    jacksonBaseObjectMapper.writeValueAsString(this)

internal fun String.toSpectableDownloadApk(): SpectableDownloadApk =
    jacksonBaseObjectMapper.readValue(this, SpectableDownloadApk::class.java)

internal fun SpectableDownloadApk.toJsonString(): String =
    jacksonBaseObjectMapper.writeValueAsString(this)

internal fun String.toShownVersionInfo(): ShownVersionInfo =
    jacksonBaseObjectMapper.readValue(this, ShownVersionInfo::class.java)

internal fun ShownVersionInfo.toJsonString(): String =
    jacksonBaseObjectMapper.writeValueAsString(this)
