package endpoints

import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

object EndpointUrls {
    /** Points [url] at [path] under [baseUrl], which ends with a slash. */
    fun setUrl(baseUrl: String, path: String, url: URLBuilder) {
        // Plain joining, so [baseUrl] must end in a slash and [path] must not start with one.
        url.takeFrom(baseUrl + path)
    }
}
