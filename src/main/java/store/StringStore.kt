package store

/**
 * Holds the app's texts by key, as the backend's config supplies them for the device's language.
 */
class StringStore {
    companion object {
        /** The merged texts of every group of the current language. */
        val strings: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    }
}
