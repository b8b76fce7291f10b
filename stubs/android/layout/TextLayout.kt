/*
 * STAND-IN for Compose's TextLayoutResult as app/media/MediaTask.kt reads it (internal selection code): the text of
 * its input.
 */
package layout

import androidx.compose.ui.text.AnnotatedString

class TextLayout(@JvmField val input: Input) {
    class Input(@JvmField val content: AnnotatedString)
}
