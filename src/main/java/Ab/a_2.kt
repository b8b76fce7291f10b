package Ab

/** Okio's [okio.Buffer] under its obfuscated name; [c] is its size. */
@Suppress("ClassName")
typealias a_2 = okio.Buffer

/** [okio.Buffer.size]. */
val okio.Buffer.c: Long get() = size
