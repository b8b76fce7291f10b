package Q9

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.takeFrom

/** Ktor's [io.ktor.client.request.HttpRequestBuilder] under its obfuscated name. */
@Suppress("ClassName")
typealias d_2 = io.ktor.client.request.HttpRequestBuilder

/** The request's URL builder ([HttpRequestBuilder.url]). */
val HttpRequestBuilder.a: URLBuilder get() = url

/** Points the request at [target] (URLBuilder.takeFrom). */
fun HttpRequestBuilder.d(target: Url) {
    // takeFrom replaces the protocol, host, port, path and query with the target's parts instead
    // of adding to them.
    url.takeFrom(target)
}
