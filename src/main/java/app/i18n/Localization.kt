package app.i18n

import store.StringStore

/**
 * The app's texts: a key is looked up in the strings the backend's config supplied; an unknown key (or a
 * plain message) is shown as it is.
 */
object Localization {
    /**
     * A missing key returns the key itself, so plain messages pass through unchanged.
     */
    fun translate(key: String): String = StringStore.strings[key] ?: key
}
