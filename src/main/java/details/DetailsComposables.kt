package details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.runComposable

/** The account-details list's fixed items; the screen that fills them is not in the tree, so each is an empty line. */
object DetailsComposables {
    @JvmField
    val headerItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ -> composer.runComposable { Text("") } }

    @JvmField
    val bodyItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ -> composer.runComposable { Text("") } }

    @JvmField
    val emptyItem: (LazyItemScope, Composer, Int) -> Unit = { _, composer, _ -> composer.runComposable { Text("") } }
}
