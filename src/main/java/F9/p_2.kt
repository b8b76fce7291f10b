package F9

import io.ktor.http.HttpHeaders

/** Header helpers of the client engines. */
@Suppress("ClassName")
object p_2 {
    /**
     * The date headers, which an engine passes once per value instead of joining their values with commas (the
     * values themselves contain commas). Ktor keeps its own set private.
     */
    @JvmField
    val a: Set<String> = setOf(
        HttpHeaders.Date,
        HttpHeaders.Expires,
        HttpHeaders.LastModified,
        HttpHeaders.IfModifiedSince,
        HttpHeaders.IfUnmodifiedSince,
    )
}
