package v9

/** The app's text helpers as the update dialog names them. */
object ColorUtils {
    /** The app's text for [key] (as [g_2.Q]). */
    @JvmStatic
    fun translate(key: String): String = g_2.Q(key)
}
