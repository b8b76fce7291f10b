package v9

import util.decodeMessage

/** Texts of the backend's answers as the screens show them. */
object ColorUtils {
    /** The backend's [message] as the user reads it (its text in the app's language when it is a key). */
    fun displayMessage(message: String?): String = message.decodeMessage()
}
