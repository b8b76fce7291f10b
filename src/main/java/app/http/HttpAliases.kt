package app.http

/** Ktor's HTTP method under the name the request builders use. */
typealias HttpVerb = io.ktor.http.HttpMethod

/** Ktor's headers builder under the name the merged lambdas use. */
typealias HeadersBuilder = io.ktor.http.HeadersBuilder

object HeaderNames {
    /** The header that carries the joined values of a multi-valued header. */
    const val COMBINED_VALUES = "Vary"
}
