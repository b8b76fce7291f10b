/*
 * Reads websocket frames in an endless loop and decodes each one as a WsMessage. It then
 * dispatches on the type code: announcements and notifications update the coordinator's
 * MessageState flow, and commands either refresh the home sections or post an UpdateEvent.
 */
package app.hall.me

import app.events.UpdateEvent
import app.log.Logger
import app.update.UpdateManager
import app.websocket.WsCommand
import app.websocket.WsCommandType
import app.websocket.WsMessage
import app.websocket.WsMessageType
import app.websocket.WsNotification
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.decodeFromJsonElement

class WebSocketMessageHandler(private val owner: SessionCoordinator) {

    suspend fun handle(session: DefaultClientWebSocketSession) {
        while (true) {
            // receive suspends until a frame arrives and throws once the incoming channel closes,
            // which ends the loop.
            val frame = session.incoming.receive()
            // A non-text frame becomes an empty string. Decoding that string throws and leaves
            // handle.
            val text = (frame as? Frame.Text)?.readText() ?: ""
            val message = owner.json.decodeFromString<WsMessage>(text)
            Logger.log(message.toString(), "WS Message")

            // Unknown type codes are skipped, and the next frame is read.
            val messageType = WsMessageType.entries.find { it.code == message.type } ?: continue
            val body = message.data

            when (messageType) {
                WsMessageType.ANNOUNCEMENTS -> {
                    val ann = owner.json.decodeFromJsonElement<List<String>>(body)
                    update { it.copy(announcements = ann) }
                }
                WsMessageType.NOTIFICATION -> {
                    // Clear first so that an identical notification is emitted again
                    update { it.copy(notification = null) }
                    val notify = owner.json.decodeFromJsonElement<WsNotification>(body)
                    update { it.copy(notification = notify) }
                }
                WsMessageType.COMMAND -> {
                    val call = owner.json.decodeFromJsonElement<WsCommand>(body)
                    // Unknown command codes are ignored.
                    WsCommandType.entries.find { it.code == call.type }?.let { action ->
                        when (action) {
                            WsCommandType.REFRESH -> owner.homeSections.refresh()
                            WsCommandType.UPDATE -> {
                                UpdateManager.getInstance().post(UpdateEvent())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All changes go through the coordinator's stateFlow, and each change is applied atomically.
     */
    private fun update(block: (MessageState) -> MessageState) {
        owner.stateFlow.update(block)
    }
}
