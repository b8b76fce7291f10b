package U9

import io.ktor.http.Url

/** Ktor's [Url] under its obfuscated name. */
@Suppress("ClassName")
typealias y_2 = Url

/** The URL's path segments (Url.segments). */
val Url.a: List<String> get() = segments
