package carousel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The carousel row's fixed items; the row's screen is not in the tree. */
object CarouselComposables {
    /** The row's leading item: an empty line. */
    @JvmField
    val header: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ -> composer.runComposable { Text("") } }
}

/** The content type of every carousel item. */
object CarouselItemType
