package api.ktorfit

import android.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.text.AndroidParagraph

/** A paragraph's selection paths, as the merged text lambda asks for them. */
internal class ParagraphLayout(private val paragraph: AndroidParagraph) {
    /** Adds the selection path of [start] until [end] to [path]. */
    fun getSelectionPath(start: Int, end: Int, path: Path) {
        // getPathForRange returns a separate Compose path; addPath appends it, so whatever the
        // passed path already holds is kept.
        path.addPath(paragraph.getPathForRange(start, end).asAndroidPath())
    }
}

internal val AndroidParagraph.layout: ParagraphLayout get() = ParagraphLayout(this)
