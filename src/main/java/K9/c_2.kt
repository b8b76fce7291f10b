package K9

import io.ktor.client.plugins.compression.ContentEncodingConfig
import io.ktor.util.ContentEncoder

/** Ktor's [ContentEncodingConfig] under its obfuscated name. */
typealias c_2 = ContentEncodingConfig

/** Accepts responses encoded with [encoder] ([ContentEncodingConfig.customEncoder]). */
fun ContentEncodingConfig.a(encoder: ContentEncoder) {
    // Each call adds one more encoder next to those already added.
    customEncoder(encoder)
}
