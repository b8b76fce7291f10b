package K9

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.compression.ContentEncodingConfig

/** Ktor's `ContentEncodingKt` holder under its obfuscated name. */
object i_2 {
    /** The [ContentEncoding] plugin. */
    val b: ClientPlugin<ContentEncodingConfig> get() = ContentEncoding
}
