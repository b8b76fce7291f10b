package text

import java.text.BreakIterator

/** Character boundaries in a text (Compose's internal `findFollowingBreak`/`findPrecedingBreak`), on [BreakIterator]. */
object TextBreaks {
    /** The first character boundary after [offset] in [text]. */
    @JvmStatic
    fun following(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.following(offset).let { if (it == BreakIterator.DONE) text.length else it }

    /** The last character boundary before [offset] in [text]. */
    @JvmStatic
    fun preceding(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset).let { if (it == BreakIterator.DONE) 0 else it }
}
