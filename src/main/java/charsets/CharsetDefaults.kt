package charsets

import java.nio.charset.Charset

/** The charset request bodies take when none is configured (Ktor's default, UTF-8). */
object CharsetDefaults {
    /**
     * JvmField exposes fallback as a static field to Java callers.
     */
    @JvmField val fallback: Charset = Charsets.UTF_8
}
