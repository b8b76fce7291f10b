package app.urls

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object UrlUtils {
    /** Points [url] at [path] under [baseUrl], which ends with a slash. */
    fun takeFrom(baseUrl: String, path: String, url: URLBuilder) {
        // Plain concatenation adds no slash, so a path starting with one gives a double slash.
        url.takeFrom(baseUrl + path)
    }
}
