/*
 * Runs a one-shot logout over the chat socket. invoke registers this task as an observer, starts
 * the socket and sends a device info request. When the DeviceInfoResponse arrives, it sends a
 * client-offline message carrying the stored client id. Any other event that is not a ConnectEvent
 * stops the socket and unregisters the observer.
 */
package ru.quasano.kassa.chat.usecase

import java.util.UUID

import ru.quasano.kassa.chat.model.content.ClientOfflineContent
import ru.quasano.kassa.chat.model.event.ConnectEvent
import ru.quasano.kassa.chat.model.event.Event
import ru.quasano.kassa.chat.model.event.request.DeviceInfoRequest
import ru.quasano.kassa.chat.model.event.request.OutcomingMessageRequest
import ru.quasano.kassa.chat.model.event.response.DeviceInfoResponse
import ru.quasano.kassa.chat.socket.ChatSocket
import ru.quasano.kassa.chat.socket.EventObserver
import ru.quasano.kassa.chat.util.AppMarkerResolver

class ChatLogoutTask(
    private val packageName: String,
    private val deviceAddress: String,
    private val clientId: String,
    private val chatSocket: ChatSocket,
    private val registerDeviceProvider: (packageName: String, deviceAddress: String) -> DeviceInfoRequest.Data
) : () -> Unit,
    EventObserver {

    override fun invoke() {
        // The observer is registered first, ahead of run and the request, so events they trigger
        // can reach onEvent.
        chatSocket.registerObserver(this)
        chatSocket.run()
        val request = DeviceInfoRequest(
            data = registerDeviceProvider.invoke(packageName, deviceAddress),
            correlationId = UUID.randomUUID().toString()
        )
        chatSocket.sendEvent(request)
    }

    override fun onEvent(event: Event) {
        if (event is DeviceInfoResponse) {
            // Each request carries a fresh random UUID as its correlation id.
            chatSocket.sendEvent(
                OutcomingMessageRequest(
                    UUID.randomUUID().toString(),
                    OutcomingMessageRequest.Data(
                        deviceAddress = deviceAddress,
                        content = ClientOfflineContent(clientId, null, AppMarkerResolver().invoke()),
                        important = false
                    )
                )
            )
        } else if (event !is ConnectEvent) {
            // A ConnectEvent is ignored so that connecting does not end the task; the next
            // non-response event, such as the reply to the offline message, tears the task down.
            chatSocket.stop()
            chatSocket.removeObserver(this)
        }
    }
}
