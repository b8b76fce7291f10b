package input

/** Compose's TextFieldValue under the name the merged lambdas use. */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

/** The range packed as Compose packs it (start high, end low); Compose keeps its own field private. */
val androidx.compose.ui.text.TextRange.packedValue: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
