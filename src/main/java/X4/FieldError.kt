package X4

/** An input field's error: the key of the text shown under it. */
data class FieldError(val message: String)
