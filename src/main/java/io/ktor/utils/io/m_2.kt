package io.ktor.utils.io

/** Ktor's ByteReadChannel under the name the merged dispatcher casts to. */
typealias m_2 = ByteReadChannel
