/*
 * Keeps a reconnecting OkHttp WebSocket for chat. Each received text is converted to an Event,
 * removed from the pending store by correlation id and passed to observers. Each sent event is
 * first recorded in the store. When the socket closes or fails, every unanswered event is reported
 * to observers as an ErrorEvent and the store is cleared. The socket field also acts as the
 * run/stop flag: while it is non-null, the connection is reopened after a one-second pause, and
 * stop() sets it to null so callbacks stop reopening it.
 */
package ru.quasano.kassa.chat.socket

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.quasano.kassa.chat.model.event.ConnectEvent
import ru.quasano.kassa.chat.model.event.Event

private const val TAG = "ChatSocket"
private const val DELAY = 1000L
private const val NORMAL_CLOSURE = 1000

class ChatSocketImpl(
    private val urlProvider: () -> String,
    private val eventConverter: EventConverter,
    private val httpClient: OkHttpClient,
    private val queue: EventStore = EventStore()
) : WebSocketListener(), ChatSocket {

    private val observers = mutableSetOf<EventObserver>()
    /**
     * Volatile because OkHttp listener callbacks read this field while run and stop write it from
     * the caller's thread.
     */
    @Volatile
    private var socket: WebSocket? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        notifyObservers(ConnectEvent())
        Log.d(TAG, "Socket is open")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        Log.d(TAG, "🔻️ Socket receive message: $text")
        val event = eventConverter.convertToEvent(text)
        queue.remove(event)

        notifyObservers(event)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // The server's close is answered, so onClosed follows.
        webSocket.close(NORMAL_CLOSURE, null)
    }

    /**
     * The identity check means only a close of the current socket reconnects, so a socket that
     * recreateSocket replaced or stop cleared closes without starting another.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        Log.d(TAG, "Socket is close: $reason")

        queue.mapToErrorEvents().forEach { notifyObservers(it) }
        queue.removeAll()

        // As after a failure, the socket is opened again unless stop() was called.
        if (socket === webSocket) recreateSocket()
    }

    /**
     * Pending events are reported as errors before reconnecting, so observers get an error for
     * each unanswered request even when the connection comes back.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e(TAG, "Socket error: ${t.message}", t)

        queue.mapToErrorEvents().forEach { notifyObservers(it) }
        queue.removeAll()

        if (socket != null) recreateSocket()
    }

    override fun registerObserver(observer: EventObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: EventObserver) {
        observers.remove(observer)
    }

    override fun notifyObservers(event: Event) {
        observers.forEach { it.onEvent(event) }
    }

    override fun run() {
        // Does nothing while a socket exists, so repeated calls to run still open only one
        // connection.
        if (socket == null) socket = httpClient.newWebSocket(buildRequest(), this)
    }

    override fun stop() {
        socket?.cancel()
        socket = null
    }

    override fun sendEvent(event: Event) {
        val message = eventConverter.convertFromEvent(event)
        Log.d(TAG, "🔺️ Socket send message: $message")
        // The event is stored before it is sent, so a reply that arrives quickly still finds it.
        // EventStore keeps only events that have a correlationId.
        queue.add(event)
        socket?.send(message)
    }

    private fun recreateSocket() {
        try {
            Thread.sleep(DELAY)
        } finally {
            // The finally block reconnects even if the sleep is interrupted, unless stop() was
            // called during the wait.
            if (socket != null) {
                httpClient.dispatcher.cancelAll()
                socket = httpClient.newWebSocket(buildRequest(), this@ChatSocketImpl)
            }
        }
    }

    private fun buildRequest(): Request {
        return Request.Builder()
            .url(urlProvider())
            .build()
    }
}
