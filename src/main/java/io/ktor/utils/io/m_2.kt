package io.ktor.utils.io

/** Ktor's [ByteReadChannel] under its obfuscated name. */
@Suppress("ClassName")
typealias m_2 = ByteReadChannel

/** Cancels the channel with [cause] ([ByteReadChannel.cancel]). */
fun ByteReadChannel.b(cause: Throwable) = cancel(cause)
