/*
 * STAND-IN for Compose foundation's SelectionAdjustment (internal to foundation): turns a selection layout
 * into a selection; [SelectionResolvers] holds the boundaries and the initial resolver (handles where they are).
 */
package selection

import androidx.compose.ui.text.TextRange
import java.text.BreakIterator

fun interface SelectionResolver {
    fun resolveSelection(diffResult: SelectionState): TextSelection
}

object SelectionResolvers {
    /** The range of the unit of text around an offset. */
    fun interface Boundary {
        fun around(text: String, offset: Int): TextRange
    }

    @JvmField
    val WordBoundary = Boundary { text, offset ->
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val start = if (words.isBoundary(offset)) offset else words.preceding(offset)
        val end = words.following(start).let { if (it == BreakIterator.DONE) text.length else it }
        TextRange(start.coerceAtLeast(0), end)
    }

    @JvmField
    val ParagraphBoundary = Boundary { text, offset ->
        val start = text.lastIndexOf('\n', offset - 1) + 1
        val end = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
        TextRange(start, end)
    }

    @JvmField
    val initial = SelectionResolver { state ->
        val info = state.selectableText
        TextSelection(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), state.crossStatus == HandleCrossing.CROSSED)
    }
}
