package urls

import io.ktor.http.Url

/** Ktor's Url under the name the merged path lambda uses. */
typealias ParsedUrl = Url

/** The whole URL as text (Ktor keeps the field private; toString gives it). */
val Url.urlString: String get() = toString()
