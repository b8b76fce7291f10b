package app.config

/** The language to fall back on ([I18nMeta.defaultLang]). */
val I18nMeta.language: String get() = defaultLang
