package io.ktor.utils.io

/** Ktor's channel helpers under the obfuscated holder name the merged code calls. */
@Suppress("ClassName")
object T_2 {
    /** Cancels [channel] with [cause] ([ByteReadChannel.cancel]). */
    @JvmStatic
    fun a(channel: ByteReadChannel, cause: Throwable) = channel.cancel(cause)
}
