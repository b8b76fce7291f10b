package B

/** Compose foundation's scroll [androidx.compose.foundation.gestures.Orientation] under its obfuscated name. */
typealias o0_2 = androidx.compose.foundation.gestures.Orientation
