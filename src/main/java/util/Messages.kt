package util

import app.i18n.Localization

/** A server message as the user reads it: its text for the current language when it is a key, else itself. */
fun String?.decodeMessage(): String = Localization.translate(this ?: "")
