package http2

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Settings

/** OkHttp's HTTP/2 connection as the merged lambdas use it: the stand-in [Ob.v_2] (the real one keeps these private). */
typealias Http2Connection = Ob.v_2

/** The connection's reader, for the connection it reads for. */
typealias ReaderRunnable = Ob.v_2.ReaderRunnable

/** The initial window size, in the call form the merged lambdas use. */
fun Settings.initialWindowSize(): Int = initialWindowSize

/** Queues [block] under [name], as a function object whose result is dropped. */
@OptIn(okhttp3.internal.OkHttpInternalApi::class)
fun TaskQueue.execute(name: String, block: () -> Any?) = execute(name) { block() }
