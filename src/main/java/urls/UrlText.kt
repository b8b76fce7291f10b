package urls

import io.ktor.http.Url

/** The whole URL as text (Ktor keeps the field private; toString gives it). */
val Url.urlString: String get() = toString()
