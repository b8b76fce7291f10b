package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** Compose's FlowRow in the form the merged content lambdas call, with the composer passed in. */
object FlowLayouts {
    /** A null argument keeps its default; [maxItemsInEachRow] and [maxLines] of 0 are unlimited. */
    @JvmStatic
    fun flowRow(
        modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        itemVerticalAlignment: Alignment.Vertical, maxItemsInEachRow: Int, maxLines: Int,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // A limit of 0 becomes Int.MAX_VALUE, meaning no limit. For example, maxLines 0 wraps onto
        // as many lines as needed. The content is called with changed 0, so none of it is skipped.
        FlowRow(
            modifier ?: Modifier,
            horizontalArrangement ?: Arrangement.Start,
            verticalArrangement ?: Arrangement.Top,
            itemVerticalAlignment,
            if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
            if (maxLines == 0) Int.MAX_VALUE else maxLines,
        ) { content(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
