/*
 * Stand-in for the support chat service behind the app's chat (test sources only), served by MerchantApiServer
 * under /chat/: the websocket (any /chat/ request asking for an upgrade, e.g. ws://<host>/chat/socket) speaking the
 * app's events (registerDevice, sendMessage, getMessages, updateStatuses, getStatuses), the message history
 * (GET /chat/.../history?before=&count=), file upload (multipart POST /chat/.../files, field "file") and download
 * (GET /chat/files/<id>). Messages the user sends are stored and come back in the history; the seed's "chat"
 * section may name an operator and a greeting sent to the client when a chat starts, and the support schedule
 * sent at each chat start.
 */
package ru.quasano.kassa.stubserver

import com.fasterxml.jackson.databind.JsonNode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

private val CHAT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

internal class SupportChat(private val store: MerchantStore) : WebSocketListener() {
    private val history = mutableListOf<Map<String, Any?>>()
    private val incoming = mutableListOf<Map<String, Any?>>()
    private val read = mutableSetOf<String>()
    private val files = mutableMapOf<String, Pair<String, ByteArray>>()
    private var counter = 0

    private fun now() = OffsetDateTime.now(ZoneOffset.UTC).format(CHAT_TIME)

    fun token(lifecycleId: String) = "chat-$lifecycleId-${++counter}"

    fun answer(request: RecordedRequest, path: String): MockResponse = when {
        request.getHeader("Upgrade").equals("websocket", true) -> MockResponse().withWebSocketUpgrade(this)
        request.method == "GET" && path.endsWith("history") -> synchronized(this) {
            val url = request.requestUrl!!
            val before = url.queryParameter("before")?.let(OffsetDateTime::parse)
            val count = url.queryParameter("count")?.toInt() ?: 20
            MerchantApiServer.json(mapOf("messages" to history.filter {
                before == null || OffsetDateTime.parse(it["receivedDate"] as String).isBefore(before)
            }.takeLast(count), "agentInfo" to null))
        }
        request.method == "POST" && path.endsWith("files") -> upload(request)
        request.method == "GET" && path.startsWith("files/") -> synchronized(this) {
            val (type, bytes) = files[path.substringAfterLast("/")] ?: throw notFound("file")
            MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        }
        else -> throw notFound(path)
    }

    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaType()?.parameter("boundary") ?: throw badRequest("multipart expected")
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: throw badRequest("no file part")
                val disposition = part.headers["Content-Disposition"] ?: ""
                if (!disposition.contains("name=\"file\"")) continue
                val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file"
                val type = part.headers["Content-Type"] ?: "application/octet-stream"
                val bytes = part.body.readByteArray()
                val id = synchronized(this) { "file-${++counter}".also { files[it] = type to bytes } }
                return MerchantApiServer.json(mapOf("result" to "${store.baseUrl}/chat/files/$id",
                    "optional" to mapOf("name" to name, "type" to type, "size" to bytes.size.toString())))
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) = synchronized(this) {
        val event = JSON.readTree(text)
        val data = event.path("data")
        val action = event.text("action")
        val reply: Map<String, Any?> = when (action) {
            "registerDevice" -> mapOf("deviceAddress" to (data.text("deviceAddress") ?: "device-${++counter}"))
            "sendMessage" -> mapOf("messageId" to receive(data.path("content")), "sentAt" to now())
            "getMessages" -> {
                val start = incoming.indexOfFirst { it["messageId"] == data.text("startMessageId") } + 1
                mapOf("messages" to incoming.drop(start).take(data.path("maxCount").asInt(20)))
            }
            "updateStatuses" -> data.path("statuses").map { it.text("messageId") }.filterNotNull()
                .also { ids -> if (data.path("statuses").any { it.text("status") == "read" }) read += ids }.let { mapOf("messageIds" to it) }
            "getStatuses" -> mapOf("deviceAddress" to "", "statuses" to data.path("messageIds").map {
                mapOf("messageId" to it.asText(), "status" to if (it.asText() in read) "read" else "delivered", "statusAt" to now())
            })
            else -> return@synchronized
        }
        webSocket.send(JSON.writeValueAsString(mapOf("action" to action, "correlationId" to event.text("correlationId"), "data" to reply)))
        Unit
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = Unit

    /** Keeps what the client sends: its text messages go into the history; a new chat gets the seeded greeting. */
    private fun receive(content: JsonNode): String {
        val id = "msg-${++counter}"
        when (content.text("type")) {
            "MESSAGE" -> history += historyMessage(id, content, null)
            "INIT_CHAT" -> {
                // Each chat start gets the seed's support schedule: the client enables its input once it has one.
                store.chat.get("schedule")?.let { schedule ->
                    val message = JSON.createObjectNode().put("type", "SCHEDULE").put("clientId", content.text("clientId"))
                        .put("threadId", content.path("threadId").asInt(1)).put("appMarker", content.text("appMarker"))
                    message.set<JsonNode>("content", schedule)
                    incoming += mapOf("messageId" to "msg-${++counter}", "sentAt" to now(), "content" to message, "important" to false)
                }
                store.chat.text("greeting")?.takeIf { incoming.none { it["notification"] != null } }?.let { greeting ->
                    val operator = store.chat.path("operator")
                    val reply = JSON.createObjectNode().put("type", "MESSAGE").put("clientId", content.text("clientId"))
                        .put("threadId", content.path("threadId").asInt(1)).put("appMarker", content.text("appMarker")).put("text", greeting)
                    reply.set<JsonNode>("operator", operator)
                    reply.putArray("attachments"); reply.putArray("quickReplies"); reply.putArray("quotes")
                    val messageId = "msg-${++counter}"
                    incoming += mapOf("messageId" to messageId, "sentAt" to now(), "notification" to greeting, "content" to reply, "important" to false)
                    history += historyMessage(messageId, reply, operator)
                }
            }
        }
        return id
    }

    private fun historyMessage(id: String, content: JsonNode, operator: JsonNode?) = mapOf("providerId" to id,
        "threadId" to content.path("threadId").asInt(1), "operator" to operator, "receivedDate" to now(), "read" to true,
        "pinned" to false, "text" to content.text("text"), "type" to "MESSAGE", "attachments" to content["attachments"],
        "quickReplies" to emptyList<Any>())
}
