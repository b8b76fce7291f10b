package streaming

import content.ContentSource
import io.ktor.utils.io.WriterScope

/** The writer block that writes [source] into the writer's channel. */
class ChannelWriterBlock(
    private val source: ContentSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (WriterScope) -> Unit {
    /**
     * The writer's channel closes once this returns, so writeTo must finish all its writing first.
     */
    override suspend fun invoke(scope: WriterScope) = source.writeTo(scope.channel)
}
