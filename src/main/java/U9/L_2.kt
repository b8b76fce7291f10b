package U9

import io.ktor.http.URLProtocol

/** Ktor's [URLProtocol.Companion] under its obfuscated name. */
@Suppress("ClassName")
object L_2 {
    /** The protocol named [name], or a new one with no default port ([URLProtocol.Companion.createOrDefault]). */
    @JvmStatic
    fun a(name: String): URLProtocol = URLProtocol.createOrDefault(name)
}
