package headers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.runComposable

/** A list's header item ([kind] 1, the only one built): the header state's value as a title; its screen is not in the tree. */
class HeaderContent(private val state: State<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.runComposable {
        // A null value shows as the text "null", since toString is called on it.
        Text(state.value.toString(), style = MaterialTheme.typography.titleMedium)
    }
}
