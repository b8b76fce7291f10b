package app.hall.me

import app.websocket.WsNotification

/**
 * Both fields default to empty, so a fresh state shows no announcements and no notification.
 */
data class MessageState(
    val announcements: List<String> = emptyList(),
    val notification: WsNotification? = null
)
