package textinput

import androidx.compose.ui.text.AnnotatedString

/** A text field's text with its [selection] packed start high, end low (app/adapters/ComposeBlock kind 7). */
class TextValue(val text: AnnotatedString, val selection: Long, val composition: Long?)
