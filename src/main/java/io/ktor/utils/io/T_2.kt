package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Ktor's `writer(...)` with its defaults mask, under the name the merged dispatcher calls. */
object T_2 {
    /** Starts [block] writing a new channel in [scope] on [context]; bit 2 of [mask] leaves autoFlush at its default. */
    @JvmStatic
    fun g(scope: CoroutineScope, context: CoroutineContext, block: suspend WriterScope.() -> Unit, mask: Int): WriterJob =
        scope.writer(context, block = block)
}

/** The channel the writer fills. */
val WriterJob.b: ByteReadChannel get() = channel
