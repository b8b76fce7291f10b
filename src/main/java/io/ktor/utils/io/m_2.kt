package io.ktor.utils.io

/** Ktor's [ByteChannel] under its obfuscated name. */
@Suppress("ClassName")
typealias m_2 = ByteChannel

/** Cancels the channel with [cause] ([ByteChannel.cancel]). */
fun ByteChannel.b(cause: Throwable) = cancel(cause)
