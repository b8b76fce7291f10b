package U9

import io.ktor.http.HttpHeaders

/** Ktor's header names under the obfuscated holder name the merged header filters (LogEntriesContent kinds 22, 23) read. */
@Suppress("ClassName")
object u_2 {
    /** HttpHeaders.ContentLength. */
    @JvmField
    val h: String = HttpHeaders.ContentLength
}
