/*
 * STAND-IN for Ktor's URL percent-encoding tables and encoder (private to ktor-http), as app/coroutines/LambdaDispatcher.kt
 * kind 3 encodes one byte: the unreserved characters of RFC 3986, the sub-delimiters and ':' '@' '/' allowed as they
 * are, every other byte as %XX.
 */
package app.urls

object UrlEncoding {
    @JvmField
    val unreservedBytes: Set<Byte> = (('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('-', '.', '_', '~')).map { it.code.toByte() }.toSet()

    @JvmField
    val allowedBytes: Set<Byte> = "!$&'()*+,;=:@/".map { it.code.toByte() }.toSet()

    @JvmStatic
    fun percentEncode(value: Byte): String = "%%%02X".format(value.toInt() and 0xff)
}
