package v9

import util.decodeMessage

/** Texts of the backend's answers as the screens show them, and the app's texts as the update dialog names them. */
object ColorUtils {
    /** The backend's [message] as the user reads it (its text in the app's language when it is a key). */
    fun displayMessage(message: String?): String = message.decodeMessage()

    /** The app's text for [key] (as [g_2.Q]). */
    @JvmStatic
    fun translate(key: String): String = g_2.Q(key)
}
