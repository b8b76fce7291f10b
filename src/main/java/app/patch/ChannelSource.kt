/*
 * Adapts a Ktor ByteReadChannel to an okio Source, so okio sinks can drain it with writeAll. Each
 * read blocks the calling thread in runBlocking until some bytes arrive or the channel ends.
 */
package app.patch

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import okio.Source
import okio.Timeout

class ChannelSource(private val channel: ByteReadChannel) : Source {
    override fun close() {
        // After close the channel is cancelled, so no further read returns data.
        channel.cancel()
    }

    // Reads at most 8 KiB per call, blocking on the channel.
    override fun read(
        sink: okio.Buffer,
        byteCount: Long
    ): Long {
        val length = 8 * 1024L
        if (channel.isClosedForRead) return -1L
        val packet = runBlocking { channel.readRemaining(length.coerceAtMost(byteCount)) }
        // An empty packet marks end of stream, which okio expects as -1, not 0.
        if (packet.exhausted()) return -1L
        val bytes = packet.readByteArray()
        sink.write(bytes)
        return bytes.size.toLong()
    }

    override fun timeout(): Timeout = Timeout.NONE
}
