/*
 * Describes a client's environment for the chat: app and browser details, screen size, referrer
 * and page URL, geolocation and IP, and optional contact details and text, all on top of the
 * shared Content header with type CLIENT_INFO.
 */
package ru.quasano.kassa.chat.model.content

import com.google.gson.annotations.SerializedName

/**
 * Every descriptive property defaults to null, so a sender fills in only what it knows, but
 * contentData has no default and must always be passed; screen sizes are strings and cookie is a
 * nullable Boolean.
 */
class ClientInfoContent(
    clientId: String,
    threadId: Int?,
    appMarker: String,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("browser")
    val browser: String? = null,
    @SerializedName("cookie")
    val cookie: Boolean? = null,
    @SerializedName("engine")
    val engine: String? = null,
    @SerializedName("java")
    val java: String? = null,
    @SerializedName("libVersion")
    val libVersion: String? = null,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("screenDepth")
    val screenDepth: String? = null,
    @SerializedName("screenHeight")
    val screenHeight: String? = null,
    @SerializedName("screenWidth")
    val screenWidth: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("geolocation")
    val geolocation: String? = null,
    @SerializedName("ip")
    val ip: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("data")
    val contentData: String
): Content(ContentType.CLIENT_INFO, clientId, threadId, appMarker)
