/*
 * One published version in the manifest; the minimum-support fields and the universal APK may be
 * absent and then arrive as null.
 */
package ru.quasano.kassa.appUpdate.api

import com.fasterxml.jackson.annotation.JsonProperty

data class VersionItemResponse(
    @JsonProperty("version")
    val version: String,
    @JsonProperty("description")
    val description: String,
    @JsonProperty("minAndroidSupportVersion")
    val minAndroidSupportVersion: String?,
    @JsonProperty("minAndroidApiSupportVersion")
    val minAndroidApiSupportVersion: Int?,
    @JsonProperty("universal")
    val universal: ApkItemResponse?
)
