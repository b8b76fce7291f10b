package app.hall.me

import app.websocket.WsNotification

/**
 * Both fields default to empty, so a fresh state shows no announcements and no notification.
 */
data class MessageState(
    val announcements: List<String> = emptyList(),
    val notification: WsNotification? = null
) {
    /** The texts to show: the announcements, then the notification's title and content. */
    val messages: List<String> get() = announcements + listOfNotNull(notification?.title, notification?.content)
}
