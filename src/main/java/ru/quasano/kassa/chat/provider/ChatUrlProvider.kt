/*
 * Chat service addresses derived from the host passed to init. They are read again on every call,
 * so a later init changes every address.
 */
package ru.quasano.kassa.chat.provider

import ru.quasano.kassa.chat.utils.ChatPrefs

/**
 * Addresses of the chat service: REST API (history, files), files and the websocket.
 * [init] sets the host; an empty host means the production chat service.
 */
object ChatUrlProvider : UrlProvider {

    private const val PRODUCTION_HOST = "https://chat-service.example"

    private var chatPrefs: ChatPrefs? = null
    private var hostUrl: String = ""

    fun init(chatPrefs: ChatPrefs, hostUrl: String) {
        this.chatPrefs = chatPrefs
        // Trailing slashes are cut, so a host given as h/ yields h/chat/api rather than
        // h//chat/api.
        this.hostUrl = hostUrl.trimEnd('/')
    }

    private val baseUrl: String
        get() = hostUrl.ifEmpty { PRODUCTION_HOST }

    fun provideApiUrl(): String = "$baseUrl/chat/api"

    /** The websocket lives on the same host: http -> ws, https -> wss. */
    fun provideSocketUrl(): String = "${baseUrl.replaceFirst("http", "ws")}/chat/socket"

    /**
     * Files sit under the API path, at {api}/files.
     */
    override fun provideFilesUrl(): String = "${provideApiUrl()}/files"
}
