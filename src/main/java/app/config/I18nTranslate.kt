package app.config

import app.i18n.Localization

/** The text of [key] in the config's strings ([Localization.translate]); the key itself while it has none. */
fun I18n.Companion.translate(key: String): String = Localization.translate(key)
