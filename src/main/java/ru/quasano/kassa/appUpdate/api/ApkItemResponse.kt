/*
 * Jackson-mapped download location and SHA-1 checksum of one APK.
 */
package ru.quasano.kassa.appUpdate.api

import com.fasterxml.jackson.annotation.JsonProperty

data class ApkItemResponse(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("sha1")
    val sha1: String
)
