package Ab

/** Okio's [okio.BufferedSource] under its obfuscated name; [b] is its buffer. */
@Suppress("ClassName")
typealias k_2 = okio.BufferedSource

/** [okio.BufferedSource.buffer]. */
fun okio.BufferedSource.b(): okio.Buffer = buffer
