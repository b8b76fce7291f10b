package io.ktor.utils.io

/** Ktor's [ByteReadChannel] under its obfuscated name. */
@Suppress("ClassName")
typealias O_2 = ByteReadChannel
