package app.websocket

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A push message from the backend's WebSocket: [type] is a [WsMessageType] code, [data] its body. */
@Serializable
data class WsMessage(val type: Int, val data: JsonElement)

/** The kinds of push message; [code] is the message's `type`. */
enum class WsMessageType(val code: Int) {
    /** data: the announcements (a list of texts). */
    ANNOUNCEMENTS(1),

    /** data: a [WsNotification]. */
    NOTIFICATION(2),

    /** data: a [WsCommand]. */
    COMMAND(3),
}

/** A notification pushed to the user; [url] is where it leads, if anywhere. */
@Serializable
data class WsNotification(val id: Int, val title: String, val content: String, val url: String? = null)

/** A command from the backend; [type] is a [WsCommandType] code. */
@Serializable
data class WsCommand(val type: Int)

/** The commands; [code] is the command's `type`. */
enum class WsCommandType(val code: Int) {
    /** Reload the home data. */
    REFRESH(1),

    /** Check for an app update. */
    UPDATE(2),
}
