package ui

import app.i18n.Localization

/** App UI helpers that the merged code calls under this name. */
object Widgets {
    /** The app's text for [key] ([Localization.translate]). */
    @JvmStatic
    fun translate(key: String): String = Localization.translate(key)
}
