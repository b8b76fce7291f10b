package sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.compose.runComposable

/** A list's status item ([kind] 1, the only one built): the screen state [state] in a line; its screen is not in the tree. */
class StatusItem(private val kind: Int, private val state: State<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.runComposable {
        // Reading state.value subscribes this item, so it recomposes on change; a null value shows
        // as "null".
        Text(state.value.toString())
    }
}
