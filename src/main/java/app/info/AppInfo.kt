package app.info

/**
 * What the about screen prepares before it shows the version; the version it shows is the about content's own text,
 * so there is nothing to read here.
 */
object AppInfo {
    /**
     * This does nothing, so it may be called any number of times.
     */
    fun prepare() {}
}
