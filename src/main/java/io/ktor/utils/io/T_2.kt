package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Ktor's channel helpers under the obfuscated holder name the merged code calls. */
@Suppress("ClassName")
object T_2 {
    /** Ktor's `writer(...)`: starts [block] writing a new channel in [scope] on [context]; bit 2 of [mask] leaves autoFlush at its default. */
    @JvmStatic
    fun g(scope: CoroutineScope, context: CoroutineContext, block: suspend WriterScope.() -> Unit, mask: Int): WriterJob =
        scope.writer(context, block = block)
}

/** The channel the writer fills. */
val WriterJob.b: ByteReadChannel get() = channel
