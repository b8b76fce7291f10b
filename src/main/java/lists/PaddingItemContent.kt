package lists

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runComposable

/** A list's padding as an item: [edge] 0 the top padding before the content, 1 the bottom padding after it. */
class PaddingItemContent(private val padding: PaddingValues, private val edge: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.runComposable {
        // Any edge other than 0 takes the bottom padding, so only 0 means top. Top and bottom need
        // no layout direction, unlike start and end.
        Spacer(Modifier.height(if (edge == 0) padding.calculateTopPadding() else padding.calculateBottomPadding()))
    }
}
