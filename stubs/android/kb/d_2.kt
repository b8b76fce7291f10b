package kb

import android.os.Handler

/**
 * Stands for kotlinx-coroutines-android's handler dispatcher (HandlerContext, internal, with its handler private)
 * as a merged cancellation callback reads it: the dispatcher's [a] handler.
 */
@Suppress("ClassName")
class d_2(@JvmField val a: Handler)
