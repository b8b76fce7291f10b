package urls

/** Ktor's URL builder under the name the URL blocks use. */
typealias HttpUrlBuilder = io.ktor.http.URLBuilder
