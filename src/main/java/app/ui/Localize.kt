package app.ui

import app.i18n.Localization

/** The text of [key] in the app's language ([Localization.translate]). */
fun localize(key: String): String = Localization.translate(key)
