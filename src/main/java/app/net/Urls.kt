package app.net

import android.net.Uri
import app.host.SettingsStore

/** Addresses of the app's web pages. */
object Urls {
    /** Bit of [withParams]: adds the app's language as `lang`. */
    const val LANGUAGE = 1

    /** Bit of [withParams]: adds the platform as `platform=android`. */
    const val PLATFORM = 2

    /** [url] with the parameters [flags] names ([LANGUAGE], [PLATFORM]) added to its query. */
    fun withParams(flags: Int, url: String): String {
        // The url's existing query is kept, and new parameters go after it. Flags 3 on "page?a=1"
        // give "page?a=1&lang=…&platform=android".
        val builder = Uri.parse(url).buildUpon()
        // A lang already in the url is appended again, not replaced.
        if (flags and LANGUAGE != 0) builder.appendQueryParameter("lang", SettingsStore.language)
        if (flags and PLATFORM != 0) builder.appendQueryParameter("platform", "android")
        return builder.build().toString()
    }
}
