package ba

import io.ktor.util.DeflateEncoder

/** Ktor's deflate [DeflateEncoder] under its obfuscated name. */
typealias o_2 = DeflateEncoder

/** The encoder itself (its `INSTANCE`). */
val DeflateEncoder.b: DeflateEncoder get() = this
