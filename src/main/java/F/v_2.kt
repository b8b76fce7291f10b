package F

/** Compose foundation's [androidx.compose.foundation.layout.ColumnScope] under its obfuscated name. */
@Suppress("ClassName")
typealias v_2 = androidx.compose.foundation.layout.ColumnScope
