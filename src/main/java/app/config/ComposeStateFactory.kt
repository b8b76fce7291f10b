package app.config

/**
 * The app's React Native settings ([instance]): [bundleName], the file name of the JS bundle, the one built in as an
 * asset and the one the bundle hot update (app/patch) keeps in its folder.
 */
object ComposeStateFactory {
    val bundleName = "index.android.bundle"

    /**
     * Returns the object itself, so every caller shares the same settings.
     */
    fun instance() = this
}
