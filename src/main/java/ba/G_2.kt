package ba

import io.ktor.util.GZipEncoder

/** Ktor's gzip [GZipEncoder] under its obfuscated name. */
typealias G_2 = GZipEncoder

/** The encoder itself (its `INSTANCE`). */
val GZipEncoder.b: GZipEncoder get() = this
