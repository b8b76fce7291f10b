package textinput

import text.StyledText

/** Compose's text selection handles. */
internal typealias Handle = androidx.compose.foundation.text.Handle

/**
 * Stands for Compose's TextLinkScope as the merged annotate lambda uses it (the real one keeps its text and
 * annotators private): the text and the annotators that restyle it in turn.
 */
class LinkScope(var text: StyledText?) {
    val annotators: MutableList<(AnnotatorScope) -> Unit> = mutableListOf()
}

/** Stands for Compose's TextAnnotatorScope (private there): the text an annotator rewrites. */
class AnnotatorScope(var text: StyledText?)
