/*
 * Immutable record of a client's account and device details, such as user name, avatar URL, app
 * version, OS and locale; every field is nullable, and Gson maps each one to a JSON key of the
 * same name.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

data class ContentData(
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("avatarURL")
    val avatarURL: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("accountStatus")
    val accountStatus: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("clientLocale")
    val clientLocale: String?,
)
