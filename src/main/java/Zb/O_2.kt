package Zb

/** Okio's [okio.Sink] under its obfuscated name. */
typealias O_2 = okio.Sink
