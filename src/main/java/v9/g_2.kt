package v9

import app.i18n.Localization

/** App helpers that R8 merged under this name. */
@Suppress("ClassName")
object g_2 {
    /** The app's text for [key] ([Localization.translate]). */
    @JvmStatic
    fun Q(key: String): String = Localization.translate(key)
}
