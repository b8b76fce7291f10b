package U9

import io.ktor.http.URLProtocol

/** Ktor's [URLProtocol] constants under the obfuscated holder name the merged request builders read. */
@Suppress("ClassName")
object M_2 {
    /** URLProtocol.WS. */
    @JvmField
    val e: URLProtocol = URLProtocol.WS
}
