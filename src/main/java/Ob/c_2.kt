package Ob

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Writer

/** OkHttp's HTTP/2 error code under its obfuscated name. */
@Suppress("ClassName")
typealias c_2 = ErrorCode

/** Http2Writer.ping with the payloads first and the ack flag last, as the merged ping lambda calls it. */
fun Http2Writer.k(payload1: Int, payload2: Int, ack: Boolean) = ping(ack, payload1, payload2)
